/*
 * Opens one of two private SharedPreferences files, chosen by the constructor type, and exposes a
 * lazily created shared instance.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import com.galbelix.common.utils.application

class PrefsHolder(type:Int) {
  val prefs: SharedPreferences =
    when(type){
      // Type 1 selects the first file; every other value, including the 0 passed by getInstance,
      // selects the second.
      1-> application
          .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
      else->  application.getSharedPreferences(
      "sudmgp_local_file_encrypt_key",
      Context.MODE_PRIVATE)
    }

      companion object {
          @JvmField
          var instance: PrefsHolder? = null

          @JvmStatic
          public fun getInstance(): PrefsHolder {
              if (instance == null) {
                  synchronized(PrefsHolder::class.java) {
                      // The second null test stops two threads that both passed the outer check
                      // from each creating an instance.
                      if (instance == null) {
                          instance = PrefsHolder(0)
                      }
                  }
             }
              return instance!!
            }
      }
}
