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
 * A square quad (-1..1) for digits and the score-row labels, picked by index.
 */
public class objNumero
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
   * Slots 0 to 9 digits, 10 to 19 the same digits highlighted (score at its target), 20 the
   * user's label (set by language in loadGLTexture), 21 CPU with two players, 22 CPU1, 23 CPU2,
   * 24 CPU3.
   */
  private static final int[] IDS = {
		  R.drawable.tex_num_0, R.drawable.tex_num_1, R.drawable.tex_num_2, R.drawable.tex_num_3,
		  R.drawable.tex_num_4, R.drawable.tex_num_5, R.drawable.tex_num_6, R.drawable.tex_num_7,
		  R.drawable.tex_num_8, R.drawable.tex_num_9,
		  R.drawable.tex_num_hi_0, R.drawable.tex_num_hi_1, R.drawable.tex_num_hi_2,
		  R.drawable.tex_num_hi_3, R.drawable.tex_num_hi_4, R.drawable.tex_num_hi_5,
		  R.drawable.tex_num_hi_6, R.drawable.tex_num_hi_7, R.drawable.tex_num_hi_8,
		  R.drawable.tex_num_hi_9,
		  R.drawable.tex_num_you_en,
		  R.drawable.tex_num_cpu, R.drawable.tex_num_cpu1, R.drawable.tex_num_cpu2,
		  R.drawable.tex_num_cpu3 };

  private int textures[] = new int[IDS.length];

  public objNumero() {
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
   * Must run on the GL thread with a current context. Only the user's label is localized; a
   * language other than es, fr, pt, it or de gets the English one.
   */
  public void loadGLTexture(final GL10 gl, final Context context, String language) {
    int you;
    switch (language) {
      case "es": you = R.drawable.tex_num_you_es; break;
      case "fr": you = R.drawable.tex_num_you_fr; break;
      case "pt": you = R.drawable.tex_num_you_pt; break;
      case "it": you = R.drawable.tex_num_you_it; break;
      case "de": you = R.drawable.tex_num_you_de; break;
      default: you = R.drawable.tex_num_you_en;
    }

    gl.glGenTextures(textures.length, textures, 0);
    for (int i = 0; i < textures.length; i++) {
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), i == 20 ? you : IDS[i]);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
      bitmap.recycle();
    }
  }

  /** picID must be in 0 to 24. */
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
