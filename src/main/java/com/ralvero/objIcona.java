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
 * A square quad (-1..1) for the turn marker and the game's buttons, picked by index.
 */
public class objIcona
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

  /**
   * Images by the index the renderer passes; 0 marks an index it never draws (0, 7, 8, 14), which
   * gets no image.
   */
  private static final int[] IDS = {
		  0,
		  R.drawable.tex_ico_turn,       //1 turn marker
		  R.drawable.tex_ico_add,        //2 new group / attach point / back to hand
		  R.drawable.tex_ico_audio_on,   //3
		  R.drawable.tex_ico_audio_off,  //4
		  R.drawable.tex_ico_new,        //5 new game
		  R.drawable.tex_ico_menu,       //6 back to menu
		  0,
		  0,
		  R.drawable.tex_ico_scroll,     //9 reset scroll
		  R.drawable.tex_ico_resume,     //10 continue the saved game
		  R.drawable.tex_ico_endturn,    //11 end turn
		  R.drawable.tex_ico_sorted,     //12 sorted order
		  R.drawable.tex_ico_unsorted,   //13 unsorted order
		  0,
		  R.drawable.tex_ico_deselect }; //15 deselect all

  private int textures[] = new int[IDS.length];

  public objIcona() {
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

  /** Must run on the GL thread with a current context. */
  public void loadGLTexture(final GL10 gl, final Context context) {
    gl.glGenTextures(textures.length, textures, 0);
    for (int i = 0; i < textures.length; i++) {
      if (IDS[i] == 0)
        continue;
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), IDS[i]);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
      bitmap.recycle();
    }
  }

  /** picID must be one of 1 to 6, 9 to 13 or 15. */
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
