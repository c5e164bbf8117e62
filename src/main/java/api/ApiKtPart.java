package api;

/**
 * Part of the multi-file facade ApiKt; the part holds no members.
 */
class ApiKtPart {
}
