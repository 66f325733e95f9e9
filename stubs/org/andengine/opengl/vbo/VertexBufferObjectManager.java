// Stand-in for AndEngine's VertexBufferObjectManager (GLES2 branch), written for this game: with no
// renderer there are no vertex buffers, so it only stands where sprites expect one.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
