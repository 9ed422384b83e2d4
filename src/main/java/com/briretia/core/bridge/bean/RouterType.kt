package com.briretia.core.bridge.bean

/**
 * Constant names and order matter wherever name() or ordinal is stored.
 */
enum class RouterType {
    Native, // 原生
    Flutter, // Flutter
}
