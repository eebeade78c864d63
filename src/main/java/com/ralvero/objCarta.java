package com.ralvero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * A card-shaped quad (y -1..1, x ±1/1.4) drawing a card face, a deck back, a pile placeholder or
 * an overlay, picked by card code.
 */
public class objCarta
{
  private FloatBuffer vertexBuffer;
  private FloatBuffer textureBuffer;
  private ShortBuffer indexBuffer;

  /** The card is 1.4 times as tall as it is wide. */
  private float vertices[] = {
		  -1.0f / 1.4f, -1.0f, 0.0f,   //0 lower-left
		  -1.0f / 1.4f, 1.0f, 0.0f,   //1 upper-left
		  1.0f / 1.4f, -1.0f, 0.0f,   //2 lower-right
		  1.0f / 1.4f, 1.0f, 0.0f, }; //3 upper-right
  private short[] indices = { 1, 2, 0,
		  					  1, 3, 2 };
  /** u is mirrored because the camera looks from -z, so images show the right way round. */
  private float uvs[] = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f };

  /** A card code is deck prefix (R or B), rank, suit; both decks share the 52 faces. */
  private static final String RANKS = "1234567890JQK";
  private static final String SUITS = "CQFP";
  /** Codes with their own texture, in slots 54 onward; they are matched before card codes. */
  private static final List<String> SPECIAL = Arrays.asList("STR", "POS", "SEL", "SUG", "USR", "ALE");

  /**
   * Slots 0 to 51: faces, suit by suit (C, Q, F, P) in RANKS order, so a face is at
   * suit * 13 + rank. 52 R back, 53 B back, 54 STR emptied CPU pile, 55 POS empty draw pile,
   * 56 SEL selected, 57 SUG drawn / CPU card, 58 USR laid by the user, 59 ALE group under 3 cards.
   */
  private static final int[] IDS = {
		  R.drawable.tex_card_1c, R.drawable.tex_card_2c, R.drawable.tex_card_3c, R.drawable.tex_card_4c,
		  R.drawable.tex_card_5c, R.drawable.tex_card_6c, R.drawable.tex_card_7c, R.drawable.tex_card_8c,
		  R.drawable.tex_card_9c, R.drawable.tex_card_0c, R.drawable.tex_card_jc, R.drawable.tex_card_qc,
		  R.drawable.tex_card_kc,
		  R.drawable.tex_card_1q, R.drawable.tex_card_2q, R.drawable.tex_card_3q, R.drawable.tex_card_4q,
		  R.drawable.tex_card_5q, R.drawable.tex_card_6q, R.drawable.tex_card_7q, R.drawable.tex_card_8q,
		  R.drawable.tex_card_9q, R.drawable.tex_card_0q, R.drawable.tex_card_jq, R.drawable.tex_card_qq,
		  R.drawable.tex_card_kq,
		  R.drawable.tex_card_1f, R.drawable.tex_card_2f, R.drawable.tex_card_3f, R.drawable.tex_card_4f,
		  R.drawable.tex_card_5f, R.drawable.tex_card_6f, R.drawable.tex_card_7f, R.drawable.tex_card_8f,
		  R.drawable.tex_card_9f, R.drawable.tex_card_0f, R.drawable.tex_card_jf, R.drawable.tex_card_qf,
		  R.drawable.tex_card_kf,
		  R.drawable.tex_card_1p, R.drawable.tex_card_2p, R.drawable.tex_card_3p, R.drawable.tex_card_4p,
		  R.drawable.tex_card_5p, R.drawable.tex_card_6p, R.drawable.tex_card_7p, R.drawable.tex_card_8p,
		  R.drawable.tex_card_9p, R.drawable.tex_card_0p, R.drawable.tex_card_jp, R.drawable.tex_card_qp,
		  R.drawable.tex_card_kp,
		  R.drawable.tex_card_back_r, R.drawable.tex_card_back_b,
		  R.drawable.tex_card_str, R.drawable.tex_card_pos, R.drawable.tex_card_sel,
		  R.drawable.tex_card_sug, R.drawable.tex_card_usr, R.drawable.tex_card_ale };

  private int textures[] = new int[IDS.length];

  public objCarta() {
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
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), IDS[i]);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
      bitmap.recycle();
    }
  }

  /**
   * Draws a special code (STR, POS, SEL, SUG, USR, ALE) whatever faceUp is; otherwise the card's
   * face when faceUp, else the back of its deck (B blue, any other prefix red).
   */
  public void draw(GL10 gl, String code, boolean faceUp) {
	int slot = SPECIAL.indexOf(code);
	if (slot >= 0)
	  slot += 54;
	else if (!faceUp)
	  slot = code.charAt(0) == 'B' ? 53 : 52;
	else
	  slot = SUITS.indexOf(code.charAt(2)) * 13 + RANKS.indexOf(code.charAt(1));

	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[slot]);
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
