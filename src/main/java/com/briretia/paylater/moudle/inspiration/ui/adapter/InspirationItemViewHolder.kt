/*
 * Inspiration list holder that adds nothing to InspirationViewHolder.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View

class InspirationItemViewHolder(view: View) : InspirationViewHolder(view)
