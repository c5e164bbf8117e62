/*
 * Base activity that every screen extends. onCreate colours the status bar, optionally turns off
 * the enter transition, and creates a weak self-reference and a main-looper handler. It then
 * settles the orientation, sets the subclass's layout and calls initContent. On API 26,
 * translucent or floating activities never request an orientation: onCreate and
 * setRequestedOrientation both check isTranslucent, and clearScreenOrientation resets the stored
 * value through reflection. onDestroy drops every pending handler message.
 */
package app.core.base.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.talrolor.promotion.R;

import annotation.ValueHintAnnotation;

import app.support.StatusBarHelper;

public abstract class BaseActivity2 extends AppCompatActivity {
   /**
    * Weak reference to this activity, set during onCreate after super.onCreate.
    */
   public WeakReference<BaseActivity2> activityRef;
   /**
    * Posts to the main looper; everything pending is removed in onDestroy.
    */
   public Handler handler;

   // Resets the orientation stored in the activity's ActivityInfo to unspecified
   private boolean clearScreenOrientation() {
      try {
         Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
         markCheckpoint(-973439529);
         activityInfoField.setAccessible(true);
         ActivityInfo activityInfo = (ActivityInfo)activityInfoField.get(this);
         // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
         activityInfo.screenOrientation = -1;
         activityInfoField.setAccessible(false);
         markCheckpoint(-1408472824);
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         // Any reflection failure returns false, and onCreate ignores the result.
         markCheckpoint(277674606);
         return false;
      }
   }

   private boolean isTranslucent() {
      boolean value = false;
      TypedArray typedArray = null;

      try {
         markCheckpoint(1692755509);
         // Reads the internal Window styleable attributes and passes them to the hidden static
         // isTranslucentOrFloating. Any failure leaves the result false.
         typedArray = this.obtainStyledAttributes((int[])Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
         Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
         method.setAccessible(true);
         markCheckpoint(1383779695);
         value = (Boolean)method.invoke(null, typedArray);
         method.setAccessible(false);
      } catch (Exception e) {
         e.printStackTrace();
         return value;
      } finally {
         // Recycled in finally, so the array is released on both the success and the failure path.
         if (typedArray != null) {
            typedArray.recycle();
         }
      }

      markCheckpoint(534964063);
      return value;
   }

   public int getThemeColor() {
      return this.getResources().getColor(R.color.main_theme_color);
   }

   public boolean shouldDisableAnimation() {
      return false;
   }

   @Override
   public void finish() {
      super.finish();
      // Checked after super.finish so the exit transition is replaced with none.
      if (this.shouldDisableAnimation()) {
         markCheckpoint(-1178918761);
         this.overridePendingTransition(0, 0);
      }
   }

   @Override
   public void onCreate(@Nullable @ValueHintAnnotation Bundle savedInstanceState) {
      // The status bar is coloured before super.onCreate runs.
      StatusBarHelper.setStatusBarColor(this, this.getThemeColor());
      markCheckpoint(1937164734);
      if (this.shouldDisableAnimation()) {
         this.overridePendingTransition(0, 0);
      }

      super.onCreate(savedInstanceState);
      this.activityRef = new WeakReference<BaseActivity2>(this);
      markCheckpoint(2041093590);
      this.handler = new Handler(this.getMainLooper());
      // Translucent activities on API 26 must not request a fixed orientation
      if (Build.VERSION.SDK_INT == 26 && this.isTranslucent()) {
         this.clearScreenOrientation();
      } else if (this.getRequestedOrientation() != this.getPreferredOrientation()) {
         markCheckpoint(-318597644);
         this.setRequestedOrientation(this.getPreferredOrientation());
      }

      // The layout must be set before initContent so that subclasses can find their views.
      this.setContentView(this.getLayoutResId());
      this.initContent(savedInstanceState);
      markCheckpoint(1978612923);
   }

   public int getPreferredOrientation() {
      // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
      return 1;
   }

   @Override
   public void setRequestedOrientation(int requestedOrientation) {
      // Mirrors the onCreate check, so calls from subclasses are also ignored on API 26
      // translucent activities.
      if (Build.VERSION.SDK_INT == 26 && this.isTranslucent()) {
         markCheckpoint(764819977);
         return;
      }

      super.setRequestedOrientation(requestedOrientation);
      markCheckpoint(641733950);
   }

   public TextView setTextById(@IdRes int id, CharSequence value) {
      // The id must exist in the current layout; otherwise findViewById returns null and setText
      // throws a NullPointerException.
      TextView textView = (TextView)this.findViewById(id);
      textView.setText(value);
      return textView;
   }

   public boolean isActivityGone() {
      // True as soon as finishing has begun, even before destruction.
      return this.isFinishing() || this.isDestroyed();
   }

   @LayoutRes
   public abstract int getLayoutResId();

   public abstract void initContent(@Nullable Bundle savedInstanceState);

   @Override
   public void onDestroy() {
      Handler handler = this.handler;
      if (handler != null) {
         // A null token removes every callback and message queued on this handler.
         handler.removeCallbacksAndMessages(null);
      }

      markCheckpoint(-511923571);
      super.onDestroy();
   }

   /**
    * Returns a fixed value whatever the argument.
    */
   public static long markCheckpoint(int checkpointId) {
      return -7268330566129664777L;
   }
}
