package u1955;

/**
 * Part of the multi-file facade u1d1b_2; the part holds no members.
 */
class u1f0d_2 {
}
