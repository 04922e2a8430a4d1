/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player, not served): the player type that
 * AliPlayerFactory returns.
 */
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
