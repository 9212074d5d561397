package com.lantavel.dongfeng.client;

public final class Manifest {

   /**
    * Constants here are inlined into callers, so changing one requires recompiling them.
    */
   public static final class permission {
      /**
       * <p>Permission for the Baidu Location service.</p>
       */
      public static final java.lang.String BAIDU_LOCATION_SERVICE = "android.permission.BAIDU_LOCATION_SERVICE";
   };
}
