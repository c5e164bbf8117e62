package u1955;

/**
 * Part of the multi-file facade u3b4a_2; the part holds no members.
 */
class u3b7d_2 {
}
