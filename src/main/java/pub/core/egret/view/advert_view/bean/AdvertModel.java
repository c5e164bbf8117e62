/*
 * Plain data holder for an ad's placement (position and margin) and identity, where getAdKey joins
 * type and id into one key and computeScore returns a fixed value whatever its arguments.
 */
package pub.core.egret.view.advert_view.bean;

public class AdvertModel {
 public float margin;
 public String adCode;
 public float posX;
 public float posY;
 public String adType;
 public String id;

 public static double computeScore(double first, double second, double third, int count) {
     return 0.8988705215421371;
 }

 public String getAdKey(){
     // Plain concatenation with no separator, so the key reads "null" for each part that is null.
     return adType+id;
 }
}
