package com.tencent.beacon.a.b;

class k implements Runnable {
   final Runnable a;
   final l_2 b;

   /**
    * Wraps a runnable so that no Throwable leaves run.
    */
   public k(l_2 owner, Runnable runnable) {
      this.b = owner;
      this.a = runnable;
   }

   @Override
   public void run() {
      try {
         this.a.run();
      } catch (Throwable e) {
         // Only the first errors are reported, later ones are just logged
         if (l_2.c().addAndGet(1) < 100) {
            j.e().a("599", "[task] run occur error!", e);
         }
         // Logging here happens for every failure, since only the report above is capped.
         com.tencent.beacon.base.util.h.a(e.getMessage());
         com.tencent.beacon.base.util.c_2.a(e);
      }
   }
}
