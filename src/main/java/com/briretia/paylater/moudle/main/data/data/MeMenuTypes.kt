package com.briretia.paylater.moudle.main.data.data

/** How a row of the me menu marks news: a count text, a red point with text, or the red point alone. */
enum class HINT_TYPE { PER_TEXT, RED_POINT, RED_POINT_ONLY }

/** The page a row of the me menu opens. */
enum class ME_TYPE { Favorites, Address, Payment, Faq, ContactUs, ReferAFriend }
