package com.ralvero;

import android.opengl.GLSurfaceView;

/**
 * Card groups are strings of three-character card codes, so card w of a group is substring(w*3,
 * w*3+3) and a group's size is length()/3.
 */
public class GameRenderer implements GLSurfaceView.Renderer {
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    int turno_play;
    /**
     * When set, a sequence may wrap through the ace (Q-K-A-2, K-A-2). When clear, nothing may be
     * added above an ace that ends a sequence.
     */
    boolean allow234;
    /**
     * Only the length is read here. Each CPU card is addressed by the index turno_play*100+i, not
     * through this array.
     */
    String[] carteCPU;

    // For each CPU card, looks for a sequence (type 2) in carteGioco2 of the same suit that the card
    // could extend through a card taken from a three-card set (type 1); that card is moved into the
    // sequence and replaced in the set by an available card of the missing suit.
    private void CPUattaccaUnaCartaH2_H()
    {
        int i,j,k,w;
        int valore,valore_attacco1;
        String seme;
        String seme_scarto_attacco2;

        // Cards are tried in hand order. The first successful move pair ends the method, so at
        // most one card is taken from a set and one replacement is placed per call.
        for (i=0;i<carteCPU.length;i++)
        {
            // The value and suit of the current player's card i.
            valore = GetNumeroCarta(turno_play*100+i);
            seme = GetSemeCarta(turno_play*100+i);

            for (j=0;j<carteGioco2.length;j++)
            {
                // Only sequences (type 2) in carteGioco2 are extended. Sets of type 1 are looked
                // up in all three groups.
                if (TipoMazzetto(carteGioco2[j])==2)
                {
                    // The sequence's suit is read from its first card only. A sequence of another
                    // suit is skipped here, which also guarantees valore_attacco1 is assigned
                    // before the checks below use it.
                    if (GetSemeCarta(carteGioco2[j].substring(0,3)).equals(seme)){
                        valore_attacco1 = GetNumeroCarta(carteGioco2[j].substring(0,3));
                    }
                    else continue;

                    // The CPU card sits two below the sequence's first card, so only value+1 is
                    // missing. For example, with 5-6-7 and a CPU 3, the 4 of that suit is needed.
                    // Moving it in makes 4-5-6-7, and the CPU card becomes adjacent to the new
                    // first card.
                    if (valore==valore_attacco1-2)  //attacco match
                    {
                        //se posso attacco anche match H2_H
                        for (k=0;k<carteGioco1.length;k++){
                            // Only sets of exactly three cards are used. Removing one card and
                            // adding the replacement leaves the set at three.
                            if (carteGioco1[k].length()/3==3)
                            {
                                // A type 1 group in an array scanned for sets can never be
                                // sequence j, which is type 2, so k never points at the sequence
                                // being extended.
                                if (TipoMazzetto(carteGioco1[k])==1) {
                                    if (GetNumeroCarta(carteGioco1[k].substring(0,3))==valore+1){
                                        for (w=0;w<3;w++){
                                            // The set card of the sequence's suit is the one to
                                            // move. The other suits in the set are passed over.
                                            if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                // The replacement must be of the suit the set lacks.
                                                // Otherwise the set would hold two cards of one suit
                                                // once the moved card leaves.
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                // The replacement is found before anything moves. An
                                                // empty result leaves the table unchanged and the
                                                // search goes on with the next card or set.
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco1[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    // The flag is true in every branch where the moved
                                                    // card goes below the sequence's first card, and
                                                    // false where it goes above the last one.
                                                    MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,true);
                                                    // Targets are encoded as index plus offset: 600 for
                                                    // carteGioco1, 700 for carteGioco2, 800 for
                                                    // carteGioco3. This move fills the gap left in set
                                                    // k.
                                                    MuoviCartaInMazzetto(carta,k+600,false);
                                                    // The set card leaves first and the replacement
                                                    // enters second, so the set never holds two cards of
                                                    // the same suit.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The same search is repeated over sets in carteGioco2 and then
                        // carteGioco3. Searching in this order means a set in carteGioco1 wins
                        // when several qualify.
                        for (k=0;k<carteGioco2.length;k++){
                            if (carteGioco2[k].length()/3==3)
                            {
                                if (TipoMazzetto(carteGioco2[k])==1) {
                                    if (GetNumeroCarta(carteGioco2[k].substring(0,3))==valore+1){
                                        for (w=0;w<3;w++){
                                            if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco2[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,true);
                                                    MuoviCartaInMazzetto(carta,k+700,false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (k=0;k<carteGioco3.length;k++){
                            if (carteGioco3[k].length()/3==3)
                            {
                                if (TipoMazzetto(carteGioco3[k])==1) {
                                    if (GetNumeroCarta(carteGioco3[k].substring(0,3))==valore+1){
                                        for (w=0;w<3;w++){
                                            if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco3[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,true);
                                                    MuoviCartaInMazzetto(carta,k+800,false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The CPU card sits two above the sequence's last card, so value-1 is missing.
                    // For example, 5-6-7 with a CPU 9 needs the 8. Without allow234, a sequence
                    // ending in an ace (1) cannot grow upward, so a CPU 3 is not matched after
                    // Q-K-A.
                    if ((!allow234 && (valore==GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length()-3))+2 && GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length()-3))!=1)) || (allow234 && valore==GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length()-3))+2))  //attacco match
                    {
                        //se posso attacco anche match H2_H
                        for (k=0;k<carteGioco1.length;k++){
                            if (carteGioco1[k].length()/3==3)
                            {
                                if (TipoMazzetto(carteGioco1[k])==1) {
                                    // The needed card is one below the CPU card. It is appended to
                                    // the sequence (flag false) rather than placed in front.
                                    if (GetNumeroCarta(carteGioco1[k].substring(0,3))==valore-1){
                                        for (w=0;w<3;w++){
                                            if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco1[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,false);
                                                    MuoviCartaInMazzetto(carta,k+600,false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (k=0;k<carteGioco2.length;k++){
                            if (carteGioco2[k].length()/3==3)
                            {
                                if (TipoMazzetto(carteGioco2[k])==1) {
                                    if (GetNumeroCarta(carteGioco2[k].substring(0,3))==valore-1){
                                        for (w=0;w<3;w++){
                                            if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco2[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,false);
                                                    MuoviCartaInMazzetto(carta,k+700,false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (k=0;k<carteGioco3.length;k++){
                            if (carteGioco3[k].length()/3==3)
                            {
                                if (TipoMazzetto(carteGioco3[k])==1) {
                                    if (GetNumeroCarta(carteGioco3[k].substring(0,3))==valore-1){
                                        for (w=0;w<3;w++){
                                            if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                String carta = CartaDisponibile(GetNumeroCarta(carteGioco3[k].substring(0,3)),seme_scarto_attacco2);
                                                if (!carta.equals("")){
                                                    MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,false);
                                                    MuoviCartaInMazzetto(carta,k+800,false);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Wraparound case: the sequence starts with an ace, as in A-2-3, and the CPU
                    // holds a queen. A king from a set goes in front to make K-A-2-3, leaving the
                    // queen adjacent for Q-K-A. This is only allowed with allow234.
                    if (allow234 && valore==12){
                        if (GetNumeroCarta(carteGioco2[j].substring(0,3))==1) {

                            //ho QKA attacco
                            //se posso attacco anche match H2_H
                            for (k=0;k<carteGioco1.length;k++){
                                if (carteGioco1[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco1[k])==1) {
                                        // The needed value is fixed at 13 here because value
                                        // arithmetic alone cannot bridge the ace.
                                        if (GetNumeroCarta(carteGioco1[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+600,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco2.length;k++){
                                if (carteGioco2[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco2[k])==1) {
                                        if (GetNumeroCarta(carteGioco2[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+700,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco3.length;k++){
                                if (carteGioco3[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco3[k])==1) {
                                        if (GetNumeroCarta(carteGioco3[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+800,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Ace-high case: the sequence ends with a queen and the CPU holds an ace. A
                    // king is appended so the ace can follow it (Q-K-A). No allow234 check is
                    // made, because an ace after a king needs no wrap.
                    if (valore==1){
                        if (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length()-3))==12) {

                            //ho AKQ attacco
                            //se posso attacco anche match H2_H

                            for (k=0;k<carteGioco1.length;k++){
                                if (carteGioco1[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco1[k])==1) {
                                        if (GetNumeroCarta(carteGioco1[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+600,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco2.length;k++){
                                if (carteGioco2[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco2[k])==1) {
                                        if (GetNumeroCarta(carteGioco2[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+700,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco3.length;k++){
                                if (carteGioco3[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco3[k])==1) {
                                        if (GetNumeroCarta(carteGioco3[k].substring(0,3))==13){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                    String carta = CartaDisponibile(13,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+800,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Wraparound case: the sequence starts with a 2 and the CPU holds a king. An
                    // ace from a set goes in front to make A-2-..., so K-A-2 can form. This
                    // requires allow234.
                    if (allow234 && valore==13){
                        if (GetNumeroCarta(carteGioco2[j].substring(0,3))==2) {

                            //ho KA2 attacco
                            //se posso attacco anche match H2_H
                            for (k=0;k<carteGioco1.length;k++){
                                if (carteGioco1[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco1[k])==1) {
                                        // The needed card is the ace, value 1. Its replacement is
                                        // looked up with the fixed value 1 as well.
                                        if (GetNumeroCarta(carteGioco1[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+600,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco2.length;k++){
                                if (carteGioco2[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco2[k])==1) {
                                        if (GetNumeroCarta(carteGioco2[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+700,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco3.length;k++){
                                if (carteGioco3[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco3[k])==1) {
                                        if (GetNumeroCarta(carteGioco3[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,true);
                                                        MuoviCartaInMazzetto(carta,k+800,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Wraparound case: the sequence ends with a king and the CPU holds a 2. An ace
                    // is appended after the king, so K-A-2 can form. This requires allow234.
                    if (allow234 && valore==2){
                        if (GetNumeroCarta(carteGioco2[j].substring(carteGioco2[j].length()-3))==13) {

                            //ho KA2 attacco
                            //se posso attacco anche match H2_H
                            for (k=0;k<carteGioco1.length;k++){
                                if (carteGioco1[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco1[k])==1) {
                                        // The five checks above are not exclusive. If one finds no
                                        // usable set, control falls through to the next check for
                                        // the same sequence before the next sequence is tried.
                                        if (GetNumeroCarta(carteGioco1[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco1[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco1[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco1[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+600,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco2.length;k++){
                                if (carteGioco2[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco2[k])==1) {
                                        if (GetNumeroCarta(carteGioco2[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco2[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco2[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco2[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+700,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (k=0;k<carteGioco3.length;k++){
                                if (carteGioco3[k].length()/3==3)
                                {
                                    if (TipoMazzetto(carteGioco3[k])==1) {
                                        if (GetNumeroCarta(carteGioco3[k].substring(0,3))==1){
                                            for (w=0;w<3;w++){
                                                if (GetSemeCarta(carteGioco3[k].substring(w*3,w*3+3)).equals(seme)){
                                                    seme_scarto_attacco2 = GetSemeMancante(carteGioco3[k]);
                                                    String carta = CartaDisponibile(1,seme_scarto_attacco2);
                                                    if (!carta.equals("")){
                                                        MuoviCartaInMazzetto(carteGioco3[k].substring(w*3,w*3+3),j+700,false);
                                                        MuoviCartaInMazzetto(carta,k+800,false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
