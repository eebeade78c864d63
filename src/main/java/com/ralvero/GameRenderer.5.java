package com.ralvero;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/*
 * Draws the background groups for each game, placing three background objects
 * across the view and setting the current ad slot for each group.
 */
public class GameRenderer implements GLSurfaceView.Renderer 
{
	objSfondo objsfondo;






	/**
	 * Draws indices 1 to 3 in the three-slot layout shared by every Draw method here. Each slot is
	 * wrapped in push/pop so its x-offset applies from the same base matrix instead of
	 * accumulating.
	 */
	private void DrawCulacchio(GL10 gl)
	{	
		// Every Draw method overwrites show_ad, so the group drawn last decides its value.
		_AdManager.show_ad=1;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		objsfondo.draw(gl,1);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		// A zero translation leaves the matrix unchanged.
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,2);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,3);
		gl.glPopMatrix();
	}

	private void DrawScala40(GL10 gl)
	{	
		_AdManager.show_ad=2;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		objsfondo.draw(gl,4);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,5);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,6);
		gl.glPopMatrix();
	}

	private void DrawGinRummy(GL10 gl)
	{	
		_AdManager.show_ad=3;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		objsfondo.draw(gl,7);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,8);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,9);
		gl.glPopMatrix();
	}

	private void DrawGolfSolitaire(GL10 gl)
	{	
		_AdManager.show_ad=4;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		// This group uses indices 16 to 18, not 10 to 12; indices 10 to 15 belong to the two
		// groups below.
		objsfondo.draw(gl,16);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,17);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,18);
		gl.glPopMatrix();
	}

	private void DrawPencilPastel(GL10 gl)
	{	
		_AdManager.show_ad=100;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		objsfondo.draw(gl,10);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,11);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,12);
		gl.glPopMatrix();
	}

	private void DrawDailyMaze(GL10 gl)
	{	
		_AdManager.show_ad=101;
		//sinistra
		gl.glPushMatrix();
		gl.glTranslatef( 2, 0, 0 );
		objsfondo.draw(gl,13);
		gl.glPopMatrix();
		
		//centrale
		gl.glPushMatrix();
		gl.glTranslatef( 0, 0, 0 );
		objsfondo.draw(gl,14);
		gl.glPopMatrix();

		//destra
		gl.glPushMatrix();
		gl.glTranslatef( -2, 0, 0 );
		objsfondo.draw(gl,15);
		gl.glPopMatrix();
	}

}
