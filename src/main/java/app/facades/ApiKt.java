/*
 * Has no members; its private constructor stops any instantiation.
 */
package app.facades;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c22/\u421e", "\u0c22/\u118a", "\u0c22/\u3712"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ApiKt {
    private ApiKt() {
    }
}
