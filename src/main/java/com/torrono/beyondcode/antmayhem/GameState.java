package com.torrono.beyondcode.antmayhem;

enum GameState {
    LEVEL_START,
    LEVEL_CLEAR,
    GAME_OVER,
    GAME_CLEAR
}
