package facade;

/**
 * Part of the multi-file facade ConfigFacade; the part holds no members.
 */
class FacadeBase {
}
