/*
 * Hosts the game's OpenGL surface: it creates a GameRenderer, hands it to the owning GameActivity,
 * and turns touch events into renderer state. When _AdManager.adsError is set, every touch is
 * consumed by a separate branch, and the game sees none of it. Otherwise, a press in a valid zone
 * picks one of two horizontal offsets (shift1 or shift2). Dragging changes that offset. A release
 * that did not count as a drag records touchX and touchY and asks the renderer for a touch id,
 * which can trigger an ad.
 */
package com.ralvero;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

class GameView extends GLSurfaceView {
    GameRenderer gRenderer;
    GameActivity activity;
    /**
     * Press coordinates and current drag x, kept across events of one gesture.
     */
    int down_x, down_y, current_x;
    float shift_start;
    /**
     * Per-gesture flags reset on each press: which offset is being dragged, whether the drag
     * passed its threshold, and whether the press started in a valid zone.
     */
    boolean down_shift1, down_shift2, moved, validmove;


    public GameView(Context context) {
        super(context);
        // The renderer is created and installed before the activity reference is taken, and the
        // context must be a GameActivity or the cast below throws.
        this.setRenderer(gRenderer = new GameRenderer(context));
        activity                    = (GameActivity)context;
        activity.gRenderer          = gRenderer;
    }

    public void onGameDestroy() {
        // Saves the renderer's accumulated game_time into the activity's save object.
        activity.gamesave.GameSetGAMETIME(gRenderer.game_time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action;
        // In this state every touch returns true here, so question handling and dragging never
        // run.
        if(_AdManager.adsError) {
            action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // Only a release on the right half of the screen calls the activity method
                    // selected by show_ad; any release then requests the next ad.
                    if((int)event.getX()>gRenderer.width/2) {
                        if(_AdManager.show_ad==1)
                            activity.CulacchioStore();
                        else if(_AdManager.show_ad==2)
                            activity.Scala40Store();
                        else if(_AdManager.show_ad==3)
                            activity.GinRummyStore();
                        else if(_AdManager.show_ad==4)
                            activity.GolfSolitaireStore();
                        else if(_AdManager.show_ad==100)
                            activity.PencilPastelStore();
                        else if(_AdManager.show_ad==101)
                            activity.DailyMazeStore();
                    }
                    _AdManager.mLoadNextAd(100);
                    break;
            }
            return true; }
        if(gRenderer.question==1) {
            if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // The target box spans y from height/2 to 3·height/4 and x from width/2 − height/4
                // to width/2. For example, at 1000×800 that is x 300–500 and y 400–600. Control
                // then falls through to normal touch handling.
                if ((int) event.getY() > (gRenderer.height / 2) &&
                    (int) event.getY() < ((gRenderer.height / 4)* 3) &&
                    (int) event.getX() > ((gRenderer.width / 2)- (gRenderer.height/ 4)) &&
                    (int) event.getX() < (gRenderer.width / 2))
                    _AdManager.mShowAd(); } }
        action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                down_x                      = (int)event.getX();
                down_y                      = (int)event.getY();
                down_shift1                 = false;
                down_shift2                 = false;
                moved                       = false;
                validmove                   = false;
                // A press is valid if it lies strictly between the top and bottom half-card
                // margins, or in the bottom strip with x between ico_s and width − 2·ico_s.
                if((down_y>(gRenderer.car_h/2) && down_y<(gRenderer.height-(gRenderer.car_h/2))) ||
                    (down_x>gRenderer.ico_s && down_x<((gRenderer.width-gRenderer.ico_s)-gRenderer.ico_s) && (down_y>(gRenderer.height-(gRenderer.car_h/2)))) ) {
                    validmove               = true;
                    // Presses above the bottom strip drive shift1; presses inside it drive shift2.
                    if((int)event.getY()<(gRenderer.height-(gRenderer.car_h/2))) {
                        down_shift1         = true;
                        shift_start         = gRenderer.shift1; }
                    else {
                        down_shift2         = true;
                        shift_start         = gRenderer.shift2; } }
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags are ignored while the renderer has pending action codes, a nonzero
                // question, or the press was not valid.
                if(    !gRenderer.actioncodes.equals("")) break ;
                if(    gRenderer.question              !=0) break ;
                if(    !validmove)                          break ;
                current_x                   = (int)event.getX();
                if(    down_x - current_x <0) {
                    if(down_shift1) {
                        if(gRenderer.ContaCarteGioco()==0) break ;
                        // The divide and multiply by _car_t_base cancel, so shift1 = shift_start −
                        // 2·d/(scale_gioco·height), where d is the drag distance. With d = 100,
                        // height = 800 and scale 1, the offset drops by 0.25. Dragging right
                        // lowers the offset; dragging left raises it.
                        gRenderer.shift1    
                                            = shift_start+( (float)Math.abs(down_x-current_x)/(float)gRenderer._car_t_base)*gRenderer._car_t_base*-1*2*(1f/gRenderer.scale_gioco) / gRenderer.height;
                        // The gesture becomes a drag, not a tap, once it exceeds one card width.
                        if( Math.abs(down_x-current_x) > gRenderer._car_t_base) moved = true; }
                    else {
                        gRenderer.shift2    
                                            = shift_start+((float)Math.abs(down_x-current_x)/(float)gRenderer.car_t_cpu     )*gRenderer.car_t_cpu     *-1*2*(1f/gRenderer.scale_carta) / gRenderer.height;
                        if( Math.abs(down_x-current_x) > gRenderer.car_t_cpu) moved      = true; } }
                else {
                    if(down_shift1) {
                        if(gRenderer.ContaCarteGioco()==0) break ;
                        gRenderer.shift1    
                                            = shift_start+( (float)Math.abs(down_x-current_x)/(float)gRenderer._car_t_base)*gRenderer._car_t_base* 1*2*(1f/gRenderer.scale_gioco) / gRenderer.height;
                        if( Math.abs(down_x-current_x) > gRenderer._car_t_base) moved = true; }
                    else {
                        gRenderer.shift2    
                                            = shift_start+((float)Math.abs(down_x-current_x)/(float)gRenderer.car_t_cpu     )*gRenderer.car_t_cpu     * 1*2*(1f/gRenderer.scale_carta) / gRenderer.height;
                        if( Math.abs(down_x-current_x) > gRenderer.car_t_cpu) moved      = true; } }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is accepted only if it was not a drag and touchX and touchY are both −1.
                // Resetting the offset first undoes any small drag made before release.
                if(gRenderer.touchX == -1 && (gRenderer.touchY == -1) && !moved) {
                    if(down_shift1) gRenderer.shift1
                                            = shift_start;
                    else if(down_shift2) gRenderer.shift2
                                            = shift_start;
                    gRenderer.touchX        = (int)event.getX();
                    gRenderer.touchY        = (int)event.getY();
                    int touch_id            = gRenderer.GetTouchID(gRenderer.touchX,gRenderer.touchY);
                    if(gRenderer.game_over) {
                        if(touch_id==998)
                            _AdManager.mShowAd(); }
                    if(touch_id==996) {
                        // An ad shows only once the counter exceeds max_multi_ads, and the counter then
                        // restarts at 0.
                        if(gRenderer.count_multi_ads>gRenderer.max_multi_ads) {
                            gRenderer.count_multi_ads= 0;
                            _AdManager.mShowAd();
                        } } }
                break; }
        // Every event is reported as handled.
        return true; }
}
