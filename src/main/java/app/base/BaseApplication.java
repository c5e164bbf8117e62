/*
 * Sets up each app process at startup, with most of the work in onCreate. attachBaseContext gives
 * every non-main process its own WebView data directory suffix. onCreate stores the instance,
 * builds the config through getConfig and verifies the signature, then branches on the process.
 * The main process starts services, the SDKs, splash, the image loader and the feed resolver. A
 * secondary process runs the androidx.startup initializers through reflection, and a ":channel"
 * process also starts services first. Every process then sets the hidden-API flag and preloads tab
 * configs, and subclasses customise all this through overridable hooks.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.config2.AppConfig;

import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import app.sdk.init.AppSdkManager;

import app.module.FeedManager;
import app.module.TabConfig;

import app.support.AppInfoUtils;
import app.support.AppInitHelper;
import app.support.SignatureChecker;

import app.network2.NetworkService;

import imaging.ImageLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseApplication extends Application {
   /**
    * Assigned in onCreate and not earlier, so it is still null while attachBaseContext runs.
    */
   public static BaseApplication instance;
   /**
    * Cache for getConfig; stays null until the first getConfig call runs createConfig.
    */
   private AppConfig config;

   // Uses reflection to suppress the hidden API warning dialog shown by the framework
   private void disableHiddenApiWarning() {
      try {
         // Each lookup has its own try block, so a failure in this first one does not stop the
         // second from running.
         Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
         checkFlag(true, 0.4195975235124225);
         clazz.getDeclaredConstructor(String.class).setAccessible(true);
         traceId();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         Class<?> clazz = Class.forName("android.app.ActivityThread");
         Method currentMethod = clazz.getDeclaredMethod("currentActivityThread");
         currentMethod.setAccessible(true);
         traceId();
         // The receiver is null because the reflected currentActivityThread method is static.
         Object currentActivityThread = currentMethod.invoke(null);
         Field mHiddenApiWarningShownField = clazz.getDeclaredField("mHiddenApiWarningShown");
         mHiddenApiWarningShownField.setAccessible(true);
         mHiddenApiWarningShownField.setBoolean(currentActivityThread, true);
      } catch (Exception e) {
         e.printStackTrace();
         // Exceptions are only printed, never passed on to onCreate; on failure the trailing
         // checkFlag call is skipped.
         return;
      }

      checkFlag(true, 0.9404596103411678);
   }

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      traceId();
      // Each secondary process needs its own WebView data directory
      if (Build.VERSION.SDK_INT >= 28) {
         // Application.getProcessName exists only from API 28, which is why the version check
         // comes first.
         String processName = Application.getProcessName();
         String packageName = this.getPackageName();
         if (!packageName.equals(processName)) {
            // The main process keeps the default directory. The suffix has to be set before the
            // process creates any WebView.
            WebView.setDataDirectorySuffix(processName);
         }
      }

      traceId();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      traceId();
      ImageLoader.setTagId(cn.talrolor.promotion.R.id.glideTag);
      // Assigned before getConfig, so a subclass's createConfig can already read instance.
      instance = this;
      AppConfig config = this.getConfig();
      traceId();
      SignatureChecker.verifySignature(this.getApplicationContext(), config.getDeepLink());
      // True once the privacy screen has been shown; the privacy-gated steps below run only then.
      boolean needInit = PrivacyActivity.isPrivacyShown(this);
      if (AppInfoUtils.isMainProcess(this)) {
         traceId();
         this.initService();
         if (needInit) {
            QfqBaseInitializer.notifyPrivacyConfirm();
         }

         AppSdkManager.getInstance().initSdk(this, config);
         checkFlag(true, 0.6381768828042967);
         // The default hook returns true, so initQfqSdk runs unless a subclass overrides it.
         if (this.shouldInitWeChat()) {
            AppSdkManager.getInstance().initQfqSdk(this);
         }

         if (needInit) {
            traceId();
            AppInitHelper.init(this);
         }

         SplashManager.getInstance().initWithConfig(this, this.getStartupHook());
         checkFlag(false, 0.6243525126115308);
         QfqImageUtil.init(new app.loader.ImageLoader());
         FeedManager.ModuleResolver resolver = this.getCustomConfig();
         // Falls back to a resolver that returns null for every module, so FeedManager never
         // receives a null resolver.
         if (resolver == null) {
            traceId();
            resolver = m -> null;
         }

         FeedManager.getInstance().setResolver(resolver);
         checkFlag(true, 0.7710595600193298);
      } else {
         // Only the ":channel" process gets services here, and it calls notifyPrivacyConfirm
         // without checking needInit.
         if (AppInfoUtils.getCurrentProcessName(this.getApplicationContext()).endsWith(":channel")) {
            this.initService();
            traceId();
            QfqBaseInitializer.notifyPrivacyConfirm();
         }

         AppInitializer initializer = AppInitializer.getInstance(this);

         // Runs the androidx.startup initializers through reflection
         try {
            traceId();
            // discoverAndInitialize is not public and is reached by reflection. If this fails the
            // error is printed and startup goes on without those initializers.
            Method initMethod = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
            initMethod.setAccessible(true);
            initMethod.invoke(initializer);
            traceId();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Runs in every process, after whichever branch was taken.
      this.disableHiddenApiWarning();
      traceId();
      // getInterceptors returns null by default, and that null is passed straight through.
      FeedManager.getInstance().preloadTabConfigs(this.getApplicationContext(), this.getInterceptors());
   }

   public SplashConfig getStartupHook() {
      return null;
   }

   /**
    * Returns at once unless isDebugMode is true; the default is false, so a subclass must override
    * it.
    */
   public void initSdkInfo() {
      if (!this.isDebugMode()) {
         return;
      }

      traceId();
      QfqSdkInfo sdkInfo = new QfqSdkInfo();
      AppConfig config = this.getConfig();
      // As in AppSdkManager: the SDK app id is getUrl(), and appId holds the app name.
      sdkInfo.setAppId(config.getUrl());
      sdkInfo.setAppName(config.getAppId());
      traceId();
      sdkInfo.setDebug(config.isVerbose());
      sdkInfo.setLogEnabled(config.isLogEnabled());
      sdkInfo.setCustomConfig(config.getExtras());
      QfqService.getInstance().setSdkInfo(sdkInfo);
      traceId();
   }

   /**
    * Uses the same debug gate. It fills the SDK info before registering NetworkService, so the
    * service is added after the info is set.
    */
   public void initService() {
      if (!this.isDebugMode()) {
         return;
      }

      checkFlag(true, 0.4241220068246023);
      this.initSdkInfo();
      QfqService.getInstance().addService(new NetworkService());
   }

   public boolean isDebugMode() {
      return false;
   }

   public List<TabConfig> getInterceptors() {
      return null;
   }

   public AppConfig getConfig() {
      // Created lazily and reused afterwards; createConfig runs again only if it returned null.
      if (this.config == null) {
         checkFlag(false, 0.8909203784371138);
         this.config = this.createConfig();
      }

      return this.config;
   }

   public abstract AppConfig createConfig();

   public boolean shouldInitWeChat() {
      return true;
   }

   public FeedManager.ModuleResolver getCustomConfig() {
      return null;
   }

   public Class<? extends Activity> getMainActivityClass() {
      return null;
   }

   public boolean isTestMode() {
      return false;
   }

   public int getThemeResId() {
      return 0;
   }

   /**
    * Returns a fixed value, and callers here ignore it.
    */
   public static int traceId() {
      return -1340237150;
   }

   /**
    * Ignores both arguments and always returns false.
    */
   public static boolean checkFlag(boolean flag, double weight) {
      return false;
   }
}
