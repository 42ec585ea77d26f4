/*
 * Callback that `ZczySkinManager.reSkin` invokes with the newly selected skin.
 */
package com.zalravo.libstyle;

/**
 * <p>
 * 功能---皮肤管理
 *
 */

public interface ZczySkinResLoad {
    void onReSkinId(ZczySkinType skinType);
}
