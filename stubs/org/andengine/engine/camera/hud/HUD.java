// Stand-in for AndEngine's HUD (GLES2 branch), written for this game: a scene that stays over the
// camera's scene, updated and touched before it.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
