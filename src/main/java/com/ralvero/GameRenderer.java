package com.ralvero;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
    static final boolean debug_app = false;
    static final boolean multi_ads = true;
    int PtsModeCPU1;
    int PtsModeCPU2;
    int PtsModeCPU3;
    int PtsModeUSR;
    int _car_h;
    int _car_t_base;
    int _car_t_game;
    int _car_w;
    int anim_a;
    boolean anim_a_inizio;
    String anim_carta;
    int anim_da;
    int anim_frame;
    int anim_frames;
    boolean anim_val;
    float c1_ncarte;
    float c1a_ncarte;
    float c1b_ncarte;
    float c1cpu;
    float c1usr;
    float c2_ncarte;
    float c2a_ncarte;
    float c2b_ncarte;
    float c2cpu;
    float c3_ncarte;
    float c3a_ncarte;
    float c3b_ncarte;
    float c3cpu;
    float c_pts1;
    float c_pts2;
    float c_pts3;
    float c_pts4;
    int car_h;
    int car_t_cpu;
    int car_t_user;
    int car_w;
    float ccends;
    float cg;
    float cico1l;
    float cico1r;
    float cico2r;
    float cico3r;
    float cico4r;
    float cs;
    float ct1a;
    float ct1b;
    float ct2a;
    float ct2b;
    float ct3a;
    float ct3b;
    float ctua;
    float ctub;
    float cusr_get;
    float cx;
    int disp_width;
    int height;
    int ico_s;
    float r_ncarte;
    float r_pts_1;
    float r_pts_12;
    float r_pts_2;
    float r_pts_23;
    float r_pts_3;
    float r_pts_34;
    float r_pts_4;
    float rcends;
    float rcpu;
    float rg1;
    float rg2;
    float rg3;
    float ricofa;
    float ricofb;
    float rs1g;
    float rs1n;
    float rs2g;
    float rs2n;
    float rs3g;
    float rs3n;
    float rt1;
    float rt2;
    float rusr;
    float rusr_get;
    float rx;
    float scale_anim;
    float scale_btt;
    float scale_carta;
    float scale_flags;
    float scale_gioco;
    float scale_icona;
    float scale_sfondo;
    float spaz_car_cpu;
    float spaz_car_game;
    float spaz_car_user;
    float spaz_maz;
    int tot_carte;
    int width;
    int xc_start;
    int yc_start;
    int count_multi_ads = 0;
    final int max_multi_ads;
    utility myutility;
    float shift1;
    float shift2;
    final int CAR_SP;
    int cFPS;
    final int tFPS;
    String[] carteCPU1;
    String[] carteCPU2;
    String[] carteCPU3;
    String[] carteMazzo;
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    String[] carteUSR;
    String carta_pescata;
    String carte_cpu_terra;
    String carte_cpu_terra_current;
    String carte_usr_terra;
    String multiselect;
    int[] sugg_mazzetto;
    int[][] coord_sugg_mazzetto;
    boolean audio;
    int game_time;
    boolean game_over;
    boolean audio_win_lose;
    int ordine;
    int turno_play;
    boolean resume_game;
    int last_starter;
    String language;
    boolean difficulty;
    int game_mode;
    int ncarte;
    boolean draw_sugg;
    boolean allow234;
    int players;
    boolean continue_end;
    boolean allowmultiselect;
    boolean distribution;
    int start_player;
    boolean highlight_cpu;
    int game_spacing;
    int user_spacing;
    int btt_cpu;
    int bgcolor;
    boolean show_cpu;
    int question;
    int opt_anim_frames;
    final int anim_frames_crd;
    String actioncodes;
    String currentcode;
    int touchX;
    int touchY;
    boolean first_cpu_logic;
    int cardends_count;
    boolean doanim;
    float t_x;
    float t_y;
    int id_nuovo_mazzetto;
    int id_dividi_mazzetto;
    int coord_elements;
    int[][] coord_touch;
    int turni_cpu_a_vuoto;
    String[] carteCPU;
    GameActivity activity;
    objSfondo objsfondo;
    objCarta objcarta;
    objIcona objicona;
    objNumero objnumero;
    objGameOver objgover;
    long startTime;

    /**
     * The context must be a GameActivity, or the cast throws ClassCastException. This runs before
     * onSurfaceChanged, so width, height and all layout fields are still 0 while NewGame or
     * ContinueGame runs.
     */
    public GameRenderer(Context context) {
        this.max_multi_ads = 15;
        this.myutility = new utility();
        this.shift1 = 0.0f;
        this.shift2 = 0.0f;
        this.CAR_SP = 4;
        this.cFPS = 0;
        this.tFPS = 30;
        this.carteCPU1 = new String[0];
        this.carteCPU2 = new String[0];
        this.carteCPU3 = new String[0];
        this.carteMazzo = new String[0];
        this.carteGioco1 = new String[0];
        this.carteGioco2 = new String[0];
        this.carteGioco3 = new String[0];
        this.carteUSR = new String[0];
        this.carta_pescata = "";
        this.carte_cpu_terra = "";
        this.carte_cpu_terra_current = "";
        this.carte_usr_terra = "";
        this.multiselect = "";
        this.sugg_mazzetto = new int[0];
        this.coord_sugg_mazzetto = new int[5][0];
        this.audio = true;
        this.game_time = 0;
        this.game_over = false;
        this.audio_win_lose = false;
        this.ordine = 0;
        this.turno_play = 2;
        this.resume_game = false;
        this.last_starter = 4;
        this.language = "en";
        this.difficulty = false;
        this.game_mode = 0;
        this.ncarte = 13;
        this.draw_sugg = true;
        this.allow234 = false;
        this.players = 11;
        this.continue_end = false;
        this.allowmultiselect = true;
        this.distribution = false;
        this.start_player = 2;
        this.highlight_cpu = true;
        this.game_spacing = 10;
        this.user_spacing = 10;
        this.btt_cpu = 1;
        this.bgcolor = 0;
        this.show_cpu = false;
        this.question = 0;
        this.opt_anim_frames = 8;
        this.anim_frames_crd = 3;
        this.actioncodes = "";
        this.currentcode = "";
        this.touchX = -1;
        this.touchY = -1;
        this.first_cpu_logic = false;
        this.cardends_count = 0;
        this.doanim = false;
        this.t_x = 0.0f;
        this.t_y = 0.0f;
        this.id_nuovo_mazzetto = 0;
        this.id_dividi_mazzetto = 0;
        this.coord_elements = 17;
        // The second size must match coord_elements (17); change both together.
        this.coord_touch = new int[5][17];
        this.turni_cpu_a_vuoto = 0;
        this.carteCPU = new String[0];
        this.activity = (GameActivity) context;
        this.objsfondo = new objSfondo();
        this.objcarta = new objCarta();
        this.objicona = new objIcona();
        this.objnumero = new objNumero();
        this.objgover = new objGameOver();
        this.startTime = System.nanoTime();
        this.language = this.activity.gamesave.OptionDetectLanguage(this.activity);
        this.difficulty = this.activity.gamesave.OptionGetDIFFICULTY();
        this.game_mode = this.activity.gamesave.OptionGetMODE();
        this.ncarte = this.activity.gamesave.OptionGetNCARDS();
        this.draw_sugg = this.activity.gamesave.OptionGetSUGGESTIONS();
        this.allow234 = this.activity.gamesave.OptionGetALLOW_234();
        this.players = this.activity.gamesave.OptionGetPLAYERS();
        this.continue_end = this.activity.gamesave.OptionGetCONTINUE_END();
        this.allowmultiselect = this.activity.gamesave.OptionGetMULTISELECT();
        this.distribution = this.activity.gamesave.OptionGetDISTRIBUTION();
        this.start_player = this.activity.gamesave.OptionGetSTARTER();
        // The stored bar value is subtracted from 30, so a bar value of 22 gives 8 animation
        // frames.
        this.opt_anim_frames = 30 - this.activity.gamesave.OptionGetANIMATIONBAR();
        this.highlight_cpu = this.activity.gamesave.OptionGetHIGHLIGHT_CPU_ON();
        this.audio = this.activity.gamesave.OptionGetAUDIO();
        this.game_spacing = this.activity.gamesave.OptionGetGAME_SPACING();
        this.user_spacing = this.activity.gamesave.OptionGetUSER_SPACING(this.activity);
        this.show_cpu = this.activity.gamesave.OptionGetSHOW_CPU();
        this.btt_cpu = this.activity.gamesave.OptionGetBTT_CPU();
        this.bgcolor = this.activity.gamesave.OptionGetBGCOLOR();
        this.ordine = this.activity.gamesave.GameGetORDINENEW();
        this.resume_game = this.activity.gamesave.GameGetRESUME();
        if (this.resume_game) {
            ContinueGame(true, true);
        } else {
            NewGame(true, true);
        }
    }

    public void onSurfaceChanged(GL10 gl, int w, int h) {
        this.width = w;
        this.height = h;
        // One icon cell is a tenth of the height, and disp_width leaves two icon columns out. For
        // 800x480 this gives ico_s 48 and disp_width 704.
        this.ico_s = this.height / 10;
        this.disp_width = this.width - (this.ico_s * 2);
        SetScale();
        SetCoordsCPUUSR();
        SetCoordsMAZZO();
        SetCoordsGIOCO();
        SetCoordsFLAGS();
        SetCoordsICO();
        SetTouchCoordsFix();
        SetTouchCoordsVar();
        gl.glViewport(0, 0, this.width, this.height);
        // Switch to the projection matrix (GL_PROJECTION).
        gl.glMatrixMode(5889);
        gl.glLoadIdentity();
        float ratio = ((float) this.width) / ((float) this.height);
        // The camera sits 5 units from the origin, which equals the near plane. So the z=0 plane
        // spans -ratio..ratio across and -1..1 down the screen.
        gl.glFrustumf(-ratio, ratio, -1.0f, 1.0f, 5.0f, 10.0f);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Textures are loaded here because a newly created surface may come with a new GL context
        // that holds none of the old textures.
        this.objsfondo.loadGLTexture(gl, this.activity, this.language, this.bgcolor);
        this.objcarta.loadGLTexture(gl, this.activity);
        this.objicona.loadGLTexture(gl, this.activity);
        this.objnumero.loadGLTexture(gl, this.activity, this.language);
        this.objgover.loadGLTexture(gl, this.activity, this.language);
        gl.glEnable(3042);
        // Blend with GL_ONE and GL_ONE_MINUS_SRC_ALPHA, which expects colors already multiplied by
        // alpha.
        gl.glBlendFunc(1, 771);
        gl.glEnable(3553);
        gl.glShadeModel(7425);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClearDepthf(1.0f);
        gl.glEnable(2929);
        // With GL_LEQUAL, a later draw at the same depth overwrites an earlier one. Since
        // everything is flattened to z=0, draw order decides what is on top.
        gl.glDepthFunc(515);
        gl.glHint(3152, 4354);
    }

    private void DrawSfondo(GL10 gl) {
        gl.glPushMatrix();
        // A z scale of 0 flattens the background onto the z=0 plane.
        gl.glScalef(this.scale_sfondo, 1.0f, 0.0f);
        gl.glTranslatef(0.0f, 0.0f, 0.0f);
        this.objsfondo.draw(gl, 0);
        gl.glPopMatrix();
    }

    public void onDrawFrame(GL10 gl) {
        gl.glClear(16640);
        // Switch to the modelview matrix (GL_MODELVIEW).
        gl.glMatrixMode(5888);
        gl.glLoadIdentity();
        // Looking from negative z toward the origin with y up mirrors x, so positive world x
        // appears on the left of the screen.
        GLU.gluLookAt(gl, 0.0f, 0.0f, -5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
        // Busy-wait to cap the frame rate at about 30 FPS
        do {
        } while (System.nanoTime() - this.startTime < 33333333);
        // The timer restarts after the wait, so the 1/30 s gap runs from the end of one wait to
        // the end of the next.
        this.startTime = System.nanoTime();
        // On an ad error, only the ads are drawn and all game logic and drawing is skipped.
        if (_AdManager.adsError) {
            DrawAds(gl);
            return;
        }
        // Play time runs only on the user's turn and not while cards are being dealt. cFPS counts
        // 0..30, so game_time rises once every 31 frames.
        if (!this.game_over && this.turno_play == 2 && !this.actioncodes.equals("CRD0000000")) {
            int i = this.cFPS;
            if (i >= this.tFPS) {
                this.game_time++;
                this.cFPS = 0;
            } else {
                this.cFPS = i + 1;
            }
        }
        // An empty actioncodes means no action is pending, and only then are empty groups removed.
        if (this.actioncodes.equals("")) {
            RimuoviMazzettiVuoti();
        }
        if (!(this.touchX == -1 || this.touchY == -1)) {
            TouchManage();
        }
        if (this.actioncodes.equals("CRD0000000")) {
            DaiCarte();
        } else if (this.actioncodes.equals("PSC0000000")) {
            PescaCarta();
        } else if (!this.actioncodes.equals("")) {
            Deseleziona();
            // Every non-empty code must be at least 7 characters long, or substring throws
            // StringIndexOutOfBoundsException.
            if (this.actioncodes.substring(0, 7).equals("RET0000")) {
                RiprendiCarta();
            } else {
                DoActions();
            }
        } else if (!CheckGameOver(true) && this.turno_play != 2) {
            // PlayCPU runs only on the second idle frame of a CPU turn. The first frame just sets
            // the flag, so the current state is drawn once before the CPU moves.
            if (this.first_cpu_logic) {
                PlayCPU();
                this.first_cpu_logic = false;
            } else {
                this.first_cpu_logic = true;
            }
        }
        // Draw order is the layer order, back to front, because of the GL_LEQUAL depth test.
        DrawSfondo(gl);
        DrawCarteCPU(gl);
        DrawCarteMazzo(gl);
        DrawCarteUSR(gl);
        DrawCarteGioco(gl);
        DrawSuggNew(gl);
        if (this.doanim) {
            DrawAnim(gl);
        }
        DrawUserPointsMode(gl);
        DrawFlags(gl);
        DrawIcone(gl);
        DrawGameOver(gl);
        DrawQuestion(gl);
        DrawCardsEnded(gl);
    }

}
