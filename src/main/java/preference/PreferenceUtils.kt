package preference

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences (the file PreferenceManager also uses). */
object PreferenceUtils {
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
