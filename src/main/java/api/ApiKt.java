/*
 * Takes every member from ApiKtPart; the private constructor stops anyone from creating an
 * instance.
 */
package api;

import kotlin.Metadata;

/**
 * Kotlin 多文件类的门面类
 */
@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"\u050c/\u0f5c", "\u050c/\u0909", "\u050c/\u0e04"},
   d2 = {}
)
public final class ApiKt extends ApiKtPart {
   private ApiKt() {
   }
}
