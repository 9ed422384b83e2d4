package com.briretia.paylater.moudle.inspiration.ui.adapter

/**
 * Declares no members of its own; all its behaviour comes from InspirationViewHolder.
 */
class InspirationItemViewHolder : InspirationViewHolder()
