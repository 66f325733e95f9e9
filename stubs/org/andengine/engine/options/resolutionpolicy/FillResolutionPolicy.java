// Stand-in for AndEngine's FillResolutionPolicy (GLES2 branch), written for this game: the camera
// is stretched over the whole view, which is how the engine scales touches.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
