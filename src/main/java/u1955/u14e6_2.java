package u1955;

/**
 * Part of the multi-file facade u1bae_2; the part holds no members.
 */
class u14e6_2 {
}
