/*
 * Adds no members and only exposes what it inherits. The private constructor blocks instantiation.
 */
package u1955;

import kotlin.Metadata;

/**
 * Multi-file class facade.
 */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u1955/\u405b", "\u1955/\u3abb"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class u375f_2 extends u3abb_2 {
    private u375f_2() {}
}
