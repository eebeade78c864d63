package com.ralvero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A square quad (-1..1) for the table background and the companion-app panels shown when
 * _AdManager.adsError is set.
 */
public class objSfondo
{
  private FloatBuffer vertexBuffer;
  private FloatBuffer textureBuffer;
  private ShortBuffer indexBuffer;

  private float vertices[] = {
		  -1.0f, -1.0f, 0.0f,   //0 lower-left
		  -1.0f, 1.0f, 0.0f,   //1 upper-left
		  1.0f, -1.0f, 0.0f,   //2 lower-right
		  1.0f, 1.0f, 0.0f, }; //3 upper-right
  private short[] indices = { 1, 2, 0,
		  					  1, 3, 2 };
  /** u is mirrored because the camera looks from -z, so images show the right way round. */
  private float uvs[] = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f };

  /** Table backgrounds by the bgcolor option, 0 to 8: v, r, g, a, b, t, vi, w, wood1. */
  private static final int[] BACKGROUNDS = {
		  R.drawable.tex_bg_v, R.drawable.tex_bg_r, R.drawable.tex_bg_g,
		  R.drawable.tex_bg_a, R.drawable.tex_bg_b, R.drawable.tex_bg_t,
		  R.drawable.tex_bg_vi, R.drawable.tex_bg_w, R.drawable.tex_bg_wood1 };

  /**
   * Slots 1 to 18: left, centre and right panel of each companion app, in the order the renderer
   * draws them (DrawCulacchio 1-3, DrawScala40 4-6, DrawGinRummy 7-9, DrawPencilPastel 10-12,
   * DrawDailyMaze 13-15, DrawGolfSolitaire 16-18); slot 19 is the image over the centre panel.
   */
  private static final int[] PANELS = {
		  R.drawable.tex_ad_cards_l, R.drawable.tex_ad_cards_c, R.drawable.tex_ad_cards_r,
		  R.drawable.tex_ad_scala40_l, R.drawable.tex_ad_scala40_c, R.drawable.tex_ad_scala40_r,
		  R.drawable.tex_ad_ginrummy_l, R.drawable.tex_ad_ginrummy_c, R.drawable.tex_ad_ginrummy_r,
		  R.drawable.tex_ad_pencil_l, R.drawable.tex_ad_pencil_c, R.drawable.tex_ad_pencil_r,
		  R.drawable.tex_ad_maze_l, R.drawable.tex_ad_maze_c, R.drawable.tex_ad_maze_r,
		  R.drawable.tex_ad_golf_l, R.drawable.tex_ad_golf_c, R.drawable.tex_ad_golf_r,
		  R.drawable.tex_ad_over };

  /** Slot 0 is the table background, slots 1 to 19 are PANELS. */
  private int textures[] = new int[1 + PANELS.length];

  public objSfondo() {
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    vertexBuffer = byteBuffer.asFloatBuffer();
    vertexBuffer.put(vertices);
    vertexBuffer.position(0);

    byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
    byteBuffer.order(ByteOrder.nativeOrder());
    indexBuffer = byteBuffer.asShortBuffer();
    indexBuffer.put(indices);
    indexBuffer.position(0);

    byteBuffer = ByteBuffer.allocateDirect(uvs.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    textureBuffer = byteBuffer.asFloatBuffer();
    textureBuffer.put(uvs);
    textureBuffer.position(0);
  }

  /**
   * Must run on the GL thread with a current context. A bgcolor outside 0 to 8 loads the green
   * background. The panels are not localized, so language is not used.
   */
  public void loadGLTexture(final GL10 gl, final Context context, String language, int bgcolor) {
    gl.glGenTextures(textures.length, textures, 0);
    for (int i = 0; i < textures.length; i++) {
      int id;
      if (i == 0)
        id = (bgcolor >= 0 && bgcolor < BACKGROUNDS.length) ? BACKGROUNDS[bgcolor] : BACKGROUNDS[0];
      else
        id = PANELS[i - 1];
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
      bitmap.recycle();
    }
  }

  /** picID must be in 0 to 19. */
  public void draw(GL10 gl, int picID) {
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[picID]);
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    gl.glFrontFace(GL10.GL_CW);
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
    gl.glDrawElements(GL10.GL_TRIANGLES, indices.length,
        GL10.GL_UNSIGNED_SHORT, indexBuffer);
    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
  }

}
