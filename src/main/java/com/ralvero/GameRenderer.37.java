package com.ralvero;
import android.opengl.GLSurfaceView;

/**
 * Card suggestions for the CPU live here alongside rendering. Each method below moves cards
 * through MuoviCartaInMazzetto at most once per call.
 */
public class GameRenderer implements GLSurfaceView.Renderer {

    boolean allow234;           //permette posizionamenti in modalità 2-3-4 nei suggerimenti della CPU
    /**
     * A CPU hand entry is one 3-character card. Table entries concatenate 3-character cards, so
     * length/3 is the card count and substring(m*3, m*3+3) is card m.
     */
    String [] carteCPU, carteCPU1, carteGioco1, carteGioco2, carteGioco3;

    /**
     * Works in non-2-3-4 mode against the groups in carteGioco1. It tries each CPU card as the
     * start of a two-card same-suit run that can take one card from a three-card table group. The
     * group gets a replacement card, then the first match is moved and the method returns. Without
     * a match it returns with nothing changed.
     */
    private void CPUscartaSequenzaMancataI1_H_NotAllow234(){
        //suggerimento sequenza mancante
        if(allow234) return;
        int l,m,k;
        String Sequenza, CartaMancante;

        l = 0;
        // The first starting card whose run fits a group wins, so hand order decides which
        // suggestion is made.
        while(l<carteCPU.length){
            Sequenza = carteCPU[l];

            // This is one forward pass in array order. A card is chained only if it is found after
            // the card it follows, so the result depends on how the hand is ordered.
            for(k=0;k<carteCPU.length;k++){
                if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(carteCPU[l])) &&
                        GetNumeroCarta(carteCPU[k])==GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))+1)
                    Sequenza = Sequenza + carteCPU[k];
            }

            // A run ending in a king takes one same-suit ace from the hand, so Q-K becomes Q-K-A
            // (three cards, skipped below) and a lone K becomes K-A.
            if(GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13){

                for(k=0;k<carteCPU.length;k++){
                    if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(Sequenza.substring(0,3))) &&
                            GetNumeroCarta(carteCPU[k])==1) {
                        Sequenza = Sequenza + carteCPU[k];
                        break;
                    }
                }
            }


            // Only an exact two-card run is used. Three or more cards, or a lone card with no
            // successor, moves nothing for this starting card.
            if ((Sequenza.length()/3)==2) {

                for (k = 0; k < carteGioco1.length; k++) {
                    // Only groups of exactly three cards qualify. One card leaves, and the rest
                    // must still be completed by the replacement.
                    if ((carteGioco1[k].length()/3) == 3) {

                        if (TipoMazzetto(carteGioco1[k]) != 1) continue;

                        // The group's rank is read from its first card. A 6-7 pair fits a group of
                        // 5s (one below) or 8s (one above). A K-A pair fits only a group of
                        // queens. A Q-K pair, left as a pair because no same-suit ace was in hand,
                        // fits jacks or aces. The last test excludes an ace-ended pair, so rank 2
                        // never follows K-A here.
                        if((GetNumeroCarta(Sequenza.substring(3))==1 && GetNumeroCarta(carteGioco1[k].substring(0,3))==12) ||
                                (
                                        (
                                            GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13 &&
                                                    (
                                                            GetNumeroCarta(carteGioco1[k].substring(0,3))==1 ||
                                                                    GetNumeroCarta(carteGioco1[k].substring(0,3))==11
                                                    )
                                        ) ||
                                                (
                                                        (
                                                                GetNumeroCarta(carteGioco1[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(0,3))-1 ||
                                                                        GetNumeroCarta(carteGioco1[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(3))+1
                                                        )
                                                                && GetNumeroCarta(Sequenza.substring(3))!=1
                                                )
                                )
                        ){
                            // Only the group card of the pair's suit joins the run. The remaining
                            // two still need a third card, which comes from the missing suit at
                            // the group's rank.
                            for(m=0;m<3;m++){
                                if (GetSemeCarta(carteGioco1[k].substring(m*3, (m*3)+3)).equals(GetSemeCarta(Sequenza.substring(0,3)))) {
                                    CartaMancante = CartaDisponibile(GetNumeroCarta(carteGioco1[k].substring(0,3)), GetSemeMancante(carteGioco1[k]));
                                    // With no card of the missing suit available, this moves on to
                                    // the next card of the group, which makes the same empty
                                    // lookup. The group is then skipped with nothing moved.
                                    if(CartaMancante.equals("")) continue;
                                    MuoviCartaInMazzetto(Sequenza.substring(0,3), 0, true);
                                    MuoviCartaInMazzetto(Sequenza.substring(3),-1, false);

                                    // A group card one rank below the pair's first card takes the
                                    // true flag, as the pair's first card did. Any other card
                                    // takes false, as the pair's second card did. In a K-A pair
                                    // the queen counts as one below the king.
                                    if(GetNumeroCarta(carteGioco1[k].substring(m*3, (m*3)+3))==GetNumeroCarta(Sequenza.substring(0,3))-1) {
                                        MuoviCartaInMazzetto(carteGioco1[k].substring(m * 3, (m * 3) + 3), -1, true);
                                    }
                                    else MuoviCartaInMazzetto(carteGioco1[k].substring(m*3, (m*3)+3), -1, false);

                                    // The target index is the group index plus 600, so the group
                                    // at index 4 gives 604. The offset (700 and 800 in the other
                                    // variants) is the only thing that sets these methods apart.
                                    // Reusing k is harmless because the method returns right away.
                                    k=k+600;
                                    MuoviCartaInMazzetto(CartaMancante,k,false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            l=l+1;
        }

    }
    /**
     * Same search as the I1 variant, on carteGioco2, with the replacement card sent to group index
     * plus 700.
     */
    private void CPUscartaSequenzaMancataI2_H_NotAllow234(){
        //suggerimento sequenza mancante
        if(allow234) return;
        int l,m,k;
        String Sequenza, CartaMancante;

        l = 0;
        while(l<carteCPU.length){
            Sequenza = carteCPU[l];

            for(k=0;k<carteCPU.length;k++){
                if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(carteCPU[l])) &&
                        GetNumeroCarta(carteCPU[k])==GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))+1)
                    Sequenza = Sequenza + carteCPU[k];
            }

            if(GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13){

                for(k=0;k<carteCPU.length;k++){
                    if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(Sequenza.substring(0,3))) &&
                            GetNumeroCarta(carteCPU[k])==1) {
                        Sequenza = Sequenza + carteCPU[k];
                        break;
                    }
                }
            }


            if ((Sequenza.length()/3)==2) {

                for (k = 0; k < carteGioco2.length; k++) {
                    if ((carteGioco2[k].length()/3) == 3) {

                        if (TipoMazzetto(carteGioco2[k]) != 1) continue;

                        if((GetNumeroCarta(Sequenza.substring(3))==1 && GetNumeroCarta(carteGioco2[k].substring(0,3))==12) ||
                                (
                                        (
                                            GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13 &&
                                                    (
                                                            GetNumeroCarta(carteGioco2[k].substring(0,3))==1 ||
                                                                    GetNumeroCarta(carteGioco2[k].substring(0,3))==11
                                                    )
                                        ) ||
                                                (
                                                        (
                                                                GetNumeroCarta(carteGioco2[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(0,3))-1 ||
                                                                        GetNumeroCarta(carteGioco2[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(3))+1
                                                        )
                                                                && GetNumeroCarta(Sequenza.substring(3))!=1
                                                )
                                )
                        ){
                            for(m=0;m<3;m++){
                                if (GetSemeCarta(carteGioco2[k].substring(m*3, (m*3)+3)).equals(GetSemeCarta(Sequenza.substring(0,3)))) {
                                    CartaMancante = CartaDisponibile(GetNumeroCarta(carteGioco2[k].substring(0,3)), GetSemeMancante(carteGioco2[k]));
                                    if(CartaMancante.equals("")) continue;
                                    MuoviCartaInMazzetto(Sequenza.substring(0,3), 0, true);
                                    MuoviCartaInMazzetto(Sequenza.substring(3),-1, false);

                                    if(GetNumeroCarta(carteGioco2[k].substring(m*3, (m*3)+3))==GetNumeroCarta(Sequenza.substring(0,3))-1) {
                                        MuoviCartaInMazzetto(carteGioco2[k].substring(m * 3, (m * 3) + 3), -1, true);
                                    }
                                    else MuoviCartaInMazzetto(carteGioco2[k].substring(m*3, (m*3)+3), -1, false);

                                    k=k+700;
                                    MuoviCartaInMazzetto(CartaMancante,k,false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            l=l+1;
        }

    }
    /**
     * Same search as the I1 variant, on carteGioco3, with the replacement card sent to group index
     * plus 800.
     */
    private void CPUscartaSequenzaMancataI3_H_NotAllow234(){
        //suggerimento sequenza mancante
        if(allow234) return;
        int l,m,k;
        String Sequenza, CartaMancante;

        l = 0;
        while(l<carteCPU.length){
            Sequenza = carteCPU[l];

            for(k=0;k<carteCPU.length;k++){
                if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(carteCPU[l])) &&
                        GetNumeroCarta(carteCPU[k])==GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))+1)
                    Sequenza = Sequenza + carteCPU[k];
            }

            if(GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13){

                for(k=0;k<carteCPU.length;k++){
                    if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(Sequenza.substring(0,3))) &&
                            GetNumeroCarta(carteCPU[k])==1) {
                        Sequenza = Sequenza + carteCPU[k];
                        break;
                    }
                }
            }


            if ((Sequenza.length()/3)==2) {

                for (k = 0; k < carteGioco3.length; k++) {
                    if ((carteGioco3[k].length()/3) == 3) {

                        if (TipoMazzetto(carteGioco3[k]) != 1) continue;

                        if((GetNumeroCarta(Sequenza.substring(3))==1 && GetNumeroCarta(carteGioco3[k].substring(0,3))==12) ||
                                (
                                        (
                                            GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13 &&
                                                    (
                                                            GetNumeroCarta(carteGioco3[k].substring(0,3))==1 ||
                                                                    GetNumeroCarta(carteGioco3[k].substring(0,3))==11
                                                    )
                                        ) ||
                                                (
                                                        (
                                                                GetNumeroCarta(carteGioco3[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(0,3))-1 ||
                                                                        GetNumeroCarta(carteGioco3[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(3))+1
                                                        )
                                                                && GetNumeroCarta(Sequenza.substring(3))!=1
                                                )
                                )
                        ){
                            for(m=0;m<3;m++){
                                if (GetSemeCarta(carteGioco3[k].substring(m*3, (m*3)+3)).equals(GetSemeCarta(Sequenza.substring(0,3)))) {
                                    CartaMancante = CartaDisponibile(GetNumeroCarta(carteGioco3[k].substring(0,3)), GetSemeMancante(carteGioco3[k]));
                                    if(CartaMancante.equals("")) continue;
                                    MuoviCartaInMazzetto(Sequenza.substring(0,3), 0, true);
                                    MuoviCartaInMazzetto(Sequenza.substring(3),-1, false);

                                    if(GetNumeroCarta(carteGioco3[k].substring(m*3, (m*3)+3))==GetNumeroCarta(Sequenza.substring(0,3))-1) {
                                        MuoviCartaInMazzetto(carteGioco3[k].substring(m * 3, (m * 3) + 3), -1, true);
                                    }
                                    else MuoviCartaInMazzetto(carteGioco3[k].substring(m*3, (m*3)+3), -1, false);

                                    k=k+800;
                                    MuoviCartaInMazzetto(CartaMancante,k,false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            l=l+1;
        }

    }
    /**
     * The 2-3-4 mode variant, on carteGioco2. Runs may wrap past the king, so no card comes from
     * outside. The two cards left in the group are passed to SistemaBis instead.
     */
    private void CPUscartaSequenzaMancataH2_H_Allow234(){
        //suggerimento sequenza mancante
        if(!allow234) return;
        int l,m,k;
        String Sequenza, Carta1, CartaMancante;

        l = 0;
        while(l<carteCPU.length){
            Sequenza = carteCPU[l];

            for(k=0;k<carteCPU.length;k++){
                if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(carteCPU[l])) &&
                        GetNumeroCarta(carteCPU[k])==GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))+1)
                    Sequenza = Sequenza + carteCPU[k];
            }

            if(GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13){

                for(k=0;k<carteCPU.length;k++){
                    if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(Sequenza.substring(0,3))) &&
                            GetNumeroCarta(carteCPU[k])==1) {
                        Sequenza = Sequenza + carteCPU[k];
                        break;
                    }
                }
            }


            if ((Sequenza.length()/3)==2) {

                for (k = 0; k < carteGioco2.length; k++) {
                    if ((carteGioco2[k].length()/3) == 3) {

                        if (TipoMazzetto(carteGioco2[k]) != 1) continue;

                        // Wrapping is allowed both ways. A Q-K pair takes an ace, and an A-2 pair
                        // takes a king in front. Unlike the non-2-3-4 variants, a K-A pair can
                        // also take a 2.
                        if((GetNumeroCarta(Sequenza.substring(3))==13 && GetNumeroCarta(carteGioco2[k].substring(0,3))==1) ||
                                (GetNumeroCarta(Sequenza.substring(0,3))==1 && GetNumeroCarta(carteGioco2[k].substring(0,3))==13) ||
                                GetNumeroCarta(carteGioco2[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(0,3))-1 ||
                                GetNumeroCarta(carteGioco2[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(3))+1
                        ){
                            for(m=0;m<3;m++){
                                if (GetSemeCarta(carteGioco2[k].substring(m*3, (m*3)+3)).equals(GetSemeCarta(Sequenza.substring(0,3)))) {
                                    Carta1="";
                                    CartaMancante="";

                                    // This collects the two group cards other than card m. Despite
                                    // its name, CartaMancante here is just the second of them.
                                    for(int j=0;j<3;j++){
                                        if(carteGioco2[k].substring(j * 3, (j * 3) + 3).equals(carteGioco2[k].substring(m * 3, (m * 3) + 3))) continue;
                                        if(Carta1.equals("")) Carta1=carteGioco2[k].substring(j * 3, (j * 3) + 3);
                                        else CartaMancante=carteGioco2[k].substring(j * 3, (j * 3) + 3);
                                    }
                                    // Only a true result from this call lets any card move. The
                                    // same two cards are passed again with false after the run is
                                    // built.
                                    if(SistemaBis(Carta1,CartaMancante,true)){
                                        MuoviCartaInMazzetto(Sequenza.substring(0,3), 0, true);
                                        MuoviCartaInMazzetto(Sequenza.substring(3),-1, false);

                                        if(GetNumeroCarta(carteGioco2[k].substring(m*3, (m*3)+3))==GetNumeroCarta(Sequenza.substring(0,3))-1) {
                                            MuoviCartaInMazzetto(carteGioco2[k].substring(m * 3, (m * 3) + 3), -1, true);
                                        }
                                        else if(GetNumeroCarta(carteGioco2[k].substring(m*3, (m*3)+3))==13 &&
                                                GetNumeroCarta(Sequenza.substring(0,3))==1) {
                                            MuoviCartaInMazzetto(carteGioco2[k].substring(m * 3, (m * 3) + 3), -1, true);
                                        }
                                        else MuoviCartaInMazzetto(carteGioco2[k].substring(m*3, (m*3)+3), -1, false);

                                        SistemaBis(Carta1,CartaMancante,false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            l=l+1;
        }

    }
    /**
     * The 2-3-4 mode variant on carteGioco3, otherwise the same as the H2 variant.
     */
    private void CPUscartaSequenzaMancataH3_H_Allow234(){
        //suggerimento sequenza mancante
        if(!allow234) return;
        int l,m,k;
        String Sequenza, Carta1, CartaMancante;

        l = 0;
        while(l<carteCPU.length){
            Sequenza = carteCPU[l];

            for(k=0;k<carteCPU.length;k++){
                if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(carteCPU[l])) &&
                        GetNumeroCarta(carteCPU[k])==GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))+1)
                    Sequenza = Sequenza + carteCPU[k];
            }

            if(GetNumeroCarta(Sequenza.substring(Sequenza.length()-3))==13){

                for(k=0;k<carteCPU.length;k++){
                    if(GetSemeCarta(carteCPU[k]).equals(GetSemeCarta(Sequenza.substring(0,3))) &&
                            GetNumeroCarta(carteCPU[k])==1) {
                        Sequenza = Sequenza + carteCPU[k];
                        break;
                    }
                }
            }


            if ((Sequenza.length()/3)==2) {

                for (k = 0; k < carteGioco3.length; k++) {
                    if ((carteGioco3[k].length()/3) == 3) {

                        if (TipoMazzetto(carteGioco3[k]) != 1) continue;

                        // This uses the same wrap rules as the H2 variant. An ace-ended pair is
                        // not excluded, so K-A can take a 2.
                        if((GetNumeroCarta(Sequenza.substring(3))==13 && GetNumeroCarta(carteGioco3[k].substring(0,3))==1) ||
                                (GetNumeroCarta(Sequenza.substring(0,3))==1 && GetNumeroCarta(carteGioco3[k].substring(0,3))==13) ||
                                GetNumeroCarta(carteGioco3[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(0,3))-1 ||
                                GetNumeroCarta(carteGioco3[k].substring(0,3))==GetNumeroCarta(Sequenza.substring(3))+1
                        ){
                            for(m=0;m<3;m++){
                                if (GetSemeCarta(carteGioco3[k].substring(m*3, (m*3)+3)).equals(GetSemeCarta(Sequenza.substring(0,3)))) {
                                    Carta1="";
                                    CartaMancante="";

                                    // This gathers the two cards of the group left after card m
                                    // for SistemaBis.
                                    for(int j=0;j<3;j++){
                                        if(carteGioco3[k].substring(j * 3, (j * 3) + 3).equals(carteGioco3[k].substring(m * 3, (m * 3) + 3))) continue;
                                        if(Carta1.equals("")) Carta1=carteGioco3[k].substring(j * 3, (j * 3) + 3);
                                        else CartaMancante=carteGioco3[k].substring(j * 3, (j * 3) + 3);
                                    }
                                    // No card moves unless this call returns true.
                                    if(SistemaBis(Carta1,CartaMancante,true)){
                                        MuoviCartaInMazzetto(Sequenza.substring(0,3), 0, true);
                                        MuoviCartaInMazzetto(Sequenza.substring(3),-1, false);

                                        if(GetNumeroCarta(carteGioco3[k].substring(m*3, (m*3)+3))==GetNumeroCarta(Sequenza.substring(0,3))-1) {
                                            MuoviCartaInMazzetto(carteGioco3[k].substring(m * 3, (m * 3) + 3), -1, true);
                                        }
                                        else if(GetNumeroCarta(carteGioco3[k].substring(m*3, (m*3)+3))==13 &&
                                                GetNumeroCarta(Sequenza.substring(0,3))==1) {
                                            MuoviCartaInMazzetto(carteGioco3[k].substring(m * 3, (m * 3) + 3), -1, true);
                                        }
                                        else MuoviCartaInMazzetto(carteGioco3[k].substring(m*3, (m*3)+3), -1, false);

                                        SistemaBis(Carta1,CartaMancante,false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            l=l+1;
        }

    }
}
