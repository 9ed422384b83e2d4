package menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briretia.paylater.moudle.main.data.data.HINT_TYPE
import com.briretia.paylater.moudle.main.data.data.ME_TYPE

/** A row of the me menu, as MeMenuProvider lists them. */
data class MeMenuItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val showHint: Boolean,
    val hintCount: Int,
    val hintType: HINT_TYPE,
    val type: ME_TYPE,
)
