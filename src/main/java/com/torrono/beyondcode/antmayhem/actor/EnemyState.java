/*
 * Six states that enemies are moved between by Enemy.changeState and the timer callbacks.
 */
package com.torrono.beyondcode.antmayhem.actor;

enum EnemyState
{
    WALK_IDLE,
    WALK_SHOOT,
    IDLE,
    SHOOT,
    SCREAM,
    PRONE
}
