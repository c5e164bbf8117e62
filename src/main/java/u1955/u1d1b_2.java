/*
 * Declares no members of its own and only exposes inherited ones. The private constructor prevents
 * any instance.
 */
package u1955;

import kotlin.Metadata;

/**
 * Multi-file class facade.
 */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u1955/\u0d27", "\u1955/\u146e", "\u1955/\u3e4c", "\u1955/\u1f0d"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class u1d1b_2 extends u1f0d_2 {
    private u1d1b_2() {}
}
