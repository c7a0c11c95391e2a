/*
 * The three thrown item kinds, each with its own crumble pools and achievement id.
 */
package com.torrono.beyondcode.antmayhem.entity;

public enum ItemType { PEA, PADDY, PEBBLE }
