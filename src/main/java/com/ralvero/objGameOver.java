/*
 * Draws one textured quad with OpenGL ES 1.0, using any of eight language-dependent images. The
 * constructor copies the fixed vertex, index and texture-coordinate arrays into direct
 * native-order buffers. loadGLTexture must then run on the GL thread with a current context: it
 * creates eight texture names and uploads one decoded bitmap into each slot, choosing the variant
 * by language. draw binds the texture at the given slot and renders the two triangles, so it
 * depends on loadGLTexture having run in the same GL context.
 */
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

public class objGameOver
{
  /**
   * GL10 pointer calls read these buffers through native memory, so they must be direct buffers,
   * as allocated in the constructor.
   */
  private FloatBuffer vertexBuffer;
  private FloatBuffer textureBuffer;
  private ShortBuffer indexBuffer;

  /**
   * Square from -1 to 1 in x and y at z 0; the corner numbers in the trailing comments are the
   * indices used below.
   */
  private float vertices[] = {
		  -1.0f, -1.0f, 0.0f,   //0 lower-left
		  -1.0f, 1.0f, 0.0f,   //1 upper-left
		  1.0f, -1.0f, 0.0f,   //2 lower-right
		  1.0f, 1.0f, 0.0f, }; //3 upper-right
  /**
   * Two triangles, 1-2-0 and 1-3-2, share the diagonal from upper-left to lower-right and together
   * cover the square.
   */
  private short[] indices = { 1, 2, 0,
		  					  1, 3, 2 };
  /**
   * One s,t pair per vertex in vertex order: lower-left takes (1,1), upper-left (1,0), lower-right
   * (0,1) and upper-right (0,0), so t is 0 along the top edge and s is 1 along the left edge.
   */
  private float uvs[] = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f };  
 
  /**
   * Texture names filled by glGenTextures; the slot index is the picID that draw expects: 0
   * _gameover_win, 1 _gameover_lose, 2 question1, 3 question2, 4 _gameover, 5 _cardends_big, 6
   * _cardends, 7 _gameover_continue.
   */
  private int textures[] = new int[8];

  public objGameOver() {
	  
    // Four bytes per float, so 12 vertex floats need 48 bytes; native byte order matches what GL
    // reads.
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    vertexBuffer = byteBuffer.asFloatBuffer();
    vertexBuffer.put(vertices);
    // put leaves the position at the end of the data, so it is rewound to 0, otherwise GL would
    // start reading past what was written.
    vertexBuffer.position(0);

    // Two bytes per short, so 6 indices need 12 bytes.
    byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
    byteBuffer.order(ByteOrder.nativeOrder());
    indexBuffer = byteBuffer.asShortBuffer();
    indexBuffer.put(indices);
    indexBuffer.position(0);

    // 8 texture floats at four bytes each need 32 bytes.
    byteBuffer = ByteBuffer.allocateDirect(uvs.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    textureBuffer = byteBuffer.asFloatBuffer();
    textureBuffer.put(uvs);
    textureBuffer.position(0);
  }

  public void loadGLTexture(final GL10 gl, final Context context, String language) {
	  
    // All eight names are generated first; the eight blocks below fill them in slot order.
    gl.glGenTextures(8, textures, 0);
    Bitmap bitmap;
    
    // Each block picks the es, fr, pt, it or de variant and falls back to the en image for any
    // other code; a null language makes equals throw here.
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._gameover_win_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_win_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_win_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_win_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_win_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_win_en);
	}    
    
    // Binding first makes the parameter calls and the upload apply to this slot; linear filtering
    // smooths the image when it is drawn smaller or larger.
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    // The pixels are copied into GL at mip level 0, so the bitmap can be recycled straight after.
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._gameover_lose_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_lose_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_lose_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_lose_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_lose_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_lose_en);
	}
    
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.question1_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question1_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question1_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question1_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question1_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question1_en);
	}
    
    // Slots 2 and 3 hold the question1 and question2 images, in that order.
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.question2_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question2_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question2_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question2_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question2_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question2_en);
	}    
    
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[3]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._gameover_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_en);
	}
    
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[4]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._cardends_big_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_big_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_big_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_big_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_big_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_big_en);
	}
    
    // Slot 5 takes the _cardends_big image and slot 6 the plain _cardends one.
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[5]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._cardends_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._cardends_en);
	}
    
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[6]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
    
    if (language.equals("es"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable._gameover_continue_es);
	}	else if (language.equals("fr")) {
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_continue_fr);
	} else if (language.equals("pt"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_continue_pt);
	}		else if (language.equals("it"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_continue_it);
	}		else if (language.equals("de"))	{
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_continue_de);
	}	else { 
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable._gameover_continue_en);
	}
    
    // Slot 7, the last of the eight generated names.
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[7]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        	
    bitmap.recycle();
    
  }

  /**
   * picID must be 0 to 7, or textures[picID] throws ArrayIndexOutOfBoundsException; draw neither
   * enables GL_TEXTURE_2D nor sets matrices, so that state comes from the caller.
   */
  public void draw(GL10 gl, int picID) {
	gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[picID]);
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    // Both triangles are wound clockwise with x to the right and y up, which matches this
    // front-face setting if face culling is enabled.
    gl.glFrontFace(GL10.GL_CW);
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);  
    // Six indices form two triangles, read from the client-side index buffer.
    gl.glDrawElements(GL10.GL_TRIANGLES, indices.length,
        GL10.GL_UNSIGNED_SHORT, indexBuffer);
    // The client states are turned off again so later draws by other objects do not read these
    // arrays.
    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
  }
    	
}
