/*
 * Extends ISudFSTAPP with one extra method that accepts a GameLoadStats object.
 */
package app.listeners;

import tech.renlefen.mgp.core.ISudFSTAPP;

import game.GameLoadStats;

public interface SudEventListener extends ISudFSTAPP {
    void setListener(GameLoadStats gameLoadStats);
}
