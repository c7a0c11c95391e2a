/*
 * Names four banner kinds: level start, level clear, game over and game clear.
 */
package com.torrono.beyondcode.antmayhem;

enum BannerType {
    LEVEL_START,
    LEVEL_CLEAR,
    GAME_OVER,
    GAME_CLEAR
}
