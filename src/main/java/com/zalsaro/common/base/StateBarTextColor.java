/*
 * Lists the colour choices for status bar text: black, white or transparent.
 */
package com.zalsaro.common.base;

public enum StateBarTextColor {
    /**
     * 黑色文字。
     */
    BLACK,
    /**
     * 白色文字。
     */
    WHITE,
    /**
     * 透明
     */
    TRANSPARENT
}
