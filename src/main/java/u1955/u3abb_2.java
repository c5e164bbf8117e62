package u1955;

/**
 * Part of the multi-file facade u375f_2; the part holds no members.
 */
class u3abb_2 {
}
