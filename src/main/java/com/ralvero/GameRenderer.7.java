package com.ralvero;
import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    int disp_width, width, height;
    int ico_s;
    float scale_sfondo, scale_icona, scale_carta, scale_btt, scale_flags, scale_gioco;

    //Flag per la scelta del numero di giocatori
    int players;
    int game_spacing, user_spacing, btt_cpu;
    int car_h, car_w, car_t_cpu, car_t_user, _car_h, _car_w, _car_t_base, _car_t_game;
    float spaz_car_user, spaz_car_cpu, spaz_car_game, spaz_maz;
    float cx,rx, cg,rg1,rg2,rg3, cs,rs1n,rs2n,rs3n,rs1g,rs2g,rs3g,
            cico1l,cico1r,cico2r,cico3r,cico4r, ricofa,ricofb,ccends,rcends, c_pts1, c_pts2, c_pts3, c_pts4, r_pts_1, r_pts_2, r_pts_3, r_pts_4, r_pts_12, r_pts_23, r_pts_34;
    float rcpu,c1cpu, c2cpu,c3cpu, rusr,c1usr, cusr_get, rusr_get, ctua,ctub, ct1a,ct1b, ct2a,ct2b, ct3a,ct3b, rt1,rt2;
    float r_ncarte, c1_ncarte, c1a_ncarte,c1b_ncarte,c2_ncarte, c2a_ncarte,c2b_ncarte,c3_ncarte, c3a_ncarte,c3b_ncarte;
    // righe: x, y, larghezza, altezza, id dell'area
    int [][] coord_touch;

    /* COORDINATE:  */
    private void SetScale() {
        int candiy;
        // Every scale here equals size/height, so a later term 2*(1/scale)*px/height reduces to
        // 2*px/size. Positions are therefore in half-sizes of the drawn item, e.g. c1cpu is
        // 2*px/car_h. This must run before any SetCoords method, because they divide by these
        // scales. A zero height gives infinite or NaN results.
        scale_sfondo=(float)width/(float)height;
        scale_icona=(float)ico_s*2/(float)height/2.0f;
        //Row superiore CPU_TOP
        candiy=((height-16)/3); car_h=candiy;
        car_w=(int)((float)candiy/1.4d);
        car_t_cpu=(int)((float)candiy*0.17d);
        // user_spacing is in tenths. It is multiplied before the integer division, so 26*15/10
        // gives 39; dividing first would lose the fraction.
        car_t_user=car_t_cpu*user_spacing/10;
        scale_carta=((float)(2*candiy))/(float)height/2.0f;
        //metà inferiore USER_BTTM
        candiy=((height-candiy-16)/3); _car_h=candiy;
        _car_w=(int)((float)candiy/1.4d);
        _car_t_base=(int)((float)candiy*0.17d);
        _car_t_game=_car_t_base*game_spacing/10;
        scale_gioco=(float)(2*candiy)/(float)height/2.0f;
        scale_flags=(float)(2*car_t_cpu)/(float)height/2.0f;
        scale_btt=((float)(2*_car_t_base))*3/(float)height/2.0f;
    }
    private void SetCoordsCPUUSR() {
        //spazio carte cpu
        spaz_car_cpu=1.0f*2*(1/scale_carta)*(float)car_t_cpu/(float)height;
        //spazio carte gioco
        spaz_car_game=1.0f*2*(1/scale_gioco)*(float)_car_t_game/(float)height;
        //spazio carte player
        spaz_car_user=1.0f*2*(1/scale_carta)*(float)car_t_user/(float)height;
        //coordinate CPU
        //c1 è per giocatore cpu vicino, c2 2° , c3 3o lontano
        c1cpu=1.0f*2*(1/scale_carta)*((float)((disp_width/2)-(car_t_cpu/2)-(car_w/2)))/(float)height;
        // Each step outward moves left by a card width, an icon and another half spacing from the
        // previous CPU column.
        c2cpu=1.0f*2*(1/scale_carta)*((float)((disp_width/2)-(car_t_cpu/2)-(car_w/2)-(car_t_cpu/2)-(car_w)-(ico_s)))/(float)height;
        c3cpu=1.0f*2*(1/scale_carta)*((float)((disp_width/2)-(car_t_cpu/2)-(car_w/2)-(car_w)-(ico_s)-(car_t_cpu/2)-(car_w)-(ico_s)-(car_t_cpu/2)))/(float)height;
        rcpu=1.0f*2*(1/scale_carta)*(float)(height/2)/(float)height;
        c1usr=c1cpu; rusr=-1*rcpu;
        //coordinate player
        cusr_get=1.0f*2*(1/scale_btt)*(float)(disp_width/2-car_t_cpu/2-car_w-car_t_user-3*_car_t_base/2)/(float)height;
        rusr_get=-1.0f*2*(1/scale_btt)*(float)(height/2-car_h/4)/(float)height;
        //coordinate NCARTE
        r_ncarte=1.0f*2*(1/scale_flags)*(float)(height/2-ico_s/2)/(float)height;
        c1_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2)/(float)height;
        c1a_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2+car_t_cpu/2)/(float)height;
        c1b_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2)/(float)height;
        c2_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s)/(float)height;
        c2a_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s+car_t_cpu/2)/(float)height;
        c2b_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s-car_t_cpu/2)/(float)height;
        c3_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s-car_t_cpu/2-car_w-ico_s)/(float)height;
        c3a_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s-car_t_cpu/2-car_w-ico_s+car_t_cpu/2)/(float)height;
        c3b_ncarte=1.0f*2*(1/scale_flags)*(float)(disp_width/2-car_t_cpu/2-car_w/2-car_t_cpu/2-car_w-ico_s-car_t_cpu/2-car_w-ico_s-car_t_cpu/2)/(float)height;
        //coordinate PUNTEGGI
        c_pts4=-1.0f*1*(float)(width/2-car_t_cpu/2-car_t_cpu-car_t_cpu-car_t_cpu)*2*(1/scale_flags)/(float)height;
        c_pts3=-1.0f*1*(float)(width/2-car_t_cpu/2-car_t_cpu-car_t_cpu)*2*(1/scale_flags)/(float)height;
        c_pts2=-1.0f*1*(float)(width/2-car_t_cpu/2-car_t_cpu)*2*(1/scale_flags)/(float)height;
        c_pts1=-1.0f*1*(float)(width/2-car_t_cpu/2)*2*(1/scale_flags)/(float)height;
        r_pts_1=-1.0f*1*(float)(0-car_t_cpu/2-car_t_cpu)*2*(1/scale_flags)/(float)height;
        r_pts_2=-1.0f*1*(float)(0-car_t_cpu/2)*2*(1/scale_flags)/(float)height;
        r_pts_3=-1.0f*1*(float)(0+car_t_cpu/2)*2*(1/scale_flags)/(float)height;
        r_pts_4=-1.0f*1*(float)(0+car_t_cpu/2+car_t_cpu)*2*(1/scale_flags)/(float)height;
        r_pts_12=-1.0f*1*(float)(0-car_t_cpu)*2*(1/scale_flags)/(float)height;
        // This is the midpoint of r_pts_2 and r_pts_3, which are ±car_t_cpu/2. Likewise r_pts_12
        // and r_pts_34 are midpoints of their neighbours.
        r_pts_23=0;
        r_pts_34=-1.0f*1*(float)(0+car_t_cpu)*2*(1/scale_flags)/(float)height;
    }
    private void SetCoordsMAZZO() {
        cx=1.0f*2*(1/scale_carta)*(float)(width/2+car_t_cpu+car_w/2)/(float)height; // mazzo
        rx=0;
    }
    private void SetCoordsGIOCO() {
        spaz_maz=1.0f*2*(1/scale_carta)*(float)car_w/(float)height;
        cg=1.0f*2*(1/scale_gioco)*(float)(width/2-_car_w/2-_car_t_base)/(float)height; // seed x
        rg1=1.0f*2*(1/scale_gioco)*(float)(_car_h+4)/(float)height; //rosso
        rg2=0; //gialla
        rg3=-1.0f*2*(1/scale_gioco)*(float)(_car_h+4)/(float)height; //verde
        // This converts the point from scale_gioco units into scale_btt units
        // (cg*scale_gioco/scale_btt), so buttons drawn at scale_btt land on the same screen spot
        // as the game cards.
        cs=cg*(1/scale_btt)/(1/scale_gioco);
        rs1n=1/scale_btt*rg1/(1/scale_gioco);
        rs2n=0;
        rs3n=1/scale_btt*rg3/(1/scale_gioco);
        // The "g" rows sit below their matching "n" rows by (_car_h/2-4) pixels, converted to
        // scale_btt units.
        rs1g=1/scale_btt*rg1/(1/scale_gioco)-(1/scale_btt)/(float)height*(_car_h/2-4);
        rs2g=0-(1/scale_btt)/(float)height*(_car_h/2-4);
        rs3g=1/scale_btt*rg3/(1/scale_gioco)-(1/scale_btt)/(float)height*(_car_h/2-4);
    }
    private void SetCoordsFLAGS() {
        ctua=1.0f*2*(1/scale_flags)*(float)(width/2-car_t_cpu/2)/(float)height;
        ctub=1.0f*2*(1/scale_flags)*(float)(width/2-car_t_cpu/2-car_t_cpu)/(float)height;
        // Only the other player counts assign ct2a..ct3b. With 11 they keep the values they
        // already held.
        if (players==11) {
            ct1a=ctua;
            ct1b=ctub;
        } else {
            ct1a=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2+car_t_cpu/2+car_t_cpu)/(float)height;
            ct1b=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2-car_t_cpu/2-car_t_cpu)/(float)height;
            ct2a=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2-ico_s-car_t_cpu/2-car_w+car_t_cpu/2+car_t_cpu)/(float)height;
            ct2b=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2-ico_s-car_t_cpu/2-car_w-car_t_cpu/2-car_t_cpu)/(float)height;
            ct3a=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2-ico_s-car_t_cpu/2-car_w-ico_s-car_t_cpu/2-car_w+car_t_cpu/2+car_t_cpu)/(float)height;
            ct3b=1.0f*2*(1/scale_flags)*(float)(width/2-ico_s-car_t_cpu/2-car_w/2-ico_s-car_t_cpu/2-car_w-ico_s-car_t_cpu/2-car_w-car_t_cpu/2-car_t_cpu)/(float)height;
        }
        rt1=1.0f*2*(1/scale_flags)*(float)(height/2-ico_s-_car_t_base)/(float)height;
        rt2=rt1*-1.0f;
    }
    private void SetCoordsICO() {
        cico1l=1.0f*2*(1/scale_icona)*(float)(width/2-ico_s/2)/(float)height;
        cico1r=-1.0f*2*(1/scale_icona)*(float)(width/2-ico_s/2)/(float)height;
        cico2r=-1.0f*2*(1/scale_icona)*(float)(width/2-ico_s/2-ico_s)/(float)height;
        cico3r=-1.0f*2*(1/scale_icona)*(float)(width/2-ico_s/2-ico_s-ico_s)/(float)height;
        cico4r=-1.0f*2*(1/scale_icona)*(float)(width/2-ico_s/2-ico_s-ico_s-ico_s)/(float)height;
        ricofa=1.0f*2*(1/scale_icona)*(float)(height/2-ico_s/2)/(float)height;
        ricofb=-1.0f*2*(1/scale_icona)*(float)(height/2-ico_s/2)/(float)height;
        // The end icon is drawn four times larger, so its scale and its half-size offset both use
        // a factor of 4.
        ccends=-1.0f*2*(1/(scale_icona*4))*(float)(width/2-ico_s*4/2)/(float)height;
        rcends=1.0f*2*(1/(scale_icona*4))*(float)(height/2-ico_s*4/2)/(float)height;
    }
    /**
     * coord_touch is indexed [field][area]: field 0..4 is x, y, width, height, id. It must already
     * hold at least 5 rows of 9 entries. Touch values stay in pixels, not GL units.
     */
    private void SetTouchCoordsFix() {
        //1bandiera-help  2alto-destro  3basso-sinistro  4menu-carte 5wifi
        //6top-elements  7botton-elements 8text 9esci-start 10chat 11mazzo 12ricostruisci1
        coord_touch[0][0]=width-ico_s-ico_s; coord_touch[1][0]=0; coord_touch[2][0]=ico_s; coord_touch[3][0]=ico_s; coord_touch[4][0]=999;
        coord_touch[0][1]=width-ico_s-ico_s-ico_s; coord_touch[1][1]=0; coord_touch[2][1]=ico_s; coord_touch[3][1]=ico_s; coord_touch[4][1]=998;
        coord_touch[0][2]=width-ico_s; coord_touch[1][2]=0; coord_touch[2][2]=ico_s; coord_touch[3][2]=ico_s; coord_touch[4][2]=997;
        // With btt_cpu==1, area 3 becomes a top-left square of side ico_s+car_t_cpu, and areas 6
        // and 8 shift one icon to the right. The ids stay the same in both layouts.
        if (btt_cpu==1) { coord_touch[0][3]=0; coord_touch[1][3]=0; coord_touch[2][3]=ico_s+car_t_cpu; coord_touch[3][3]=ico_s+car_t_cpu; }
        else { coord_touch[0][3]=width-ico_s; coord_touch[1][3]=height-ico_s; coord_touch[2][3]=ico_s; coord_touch[3][3]=ico_s; }
        coord_touch[4][3]=996;
        coord_touch[0][4]=0; coord_touch[1][4]=height-ico_s; coord_touch[2][4]=ico_s; coord_touch[3][4]=ico_s; coord_touch[4][4]=995;
        coord_touch[0][5]=width-ico_s-ico_s-ico_s-ico_s; coord_touch[1][5]=0; coord_touch[2][5]=ico_s; coord_touch[3][5]=ico_s; coord_touch[4][5]=994;
        if (btt_cpu==1) { coord_touch[0][6]=width-ico_s; coord_touch[1][6]=height-ico_s; coord_touch[2][6]=ico_s; coord_touch[3][6]=ico_s; }
        else { coord_touch[0][6]=width-ico_s-ico_s; coord_touch[1][6]=height-ico_s; coord_touch[2][6]=ico_s; coord_touch[3][6]=ico_s; }
        coord_touch[4][6]=993;
        coord_touch[0][7]=0-car_t_cpu-_car_w; coord_touch[1][7]=height/2-car_h/2; coord_touch[2][7]=car_w; coord_touch[3][7]=car_h; coord_touch[4][7]=500;
        if (btt_cpu==1) { coord_touch[0][8]=width-ico_s-ico_s; coord_touch[1][8]=height-ico_s; coord_touch[2][8]=ico_s; coord_touch[3][8]=ico_s; }
        else { coord_touch[0][8]=width-ico_s-ico_s-ico_s; coord_touch[1][8]=height-ico_s; coord_touch[2][8]=ico_s; coord_touch[3][8]=ico_s; }
        coord_touch[4][8]=992;
    }

}
