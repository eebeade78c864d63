package com.ralvero;

import android.opengl.GLSurfaceView;

public class GameRenderer implements GLSurfaceView.Renderer {

    /**
     * Cards on the table in three groups. Each entry is a chain of 3-character cards, the first at
     * 0..3 and the last at length-3. Entries must be non-null and hold at least one card, since
     * their ends are read with substring.
     */
    String[] carteGioco1;
    String[] carteGioco2;
    String[] carteGioco3;
    /**
     * When true, runs may pass through the ace (K-A-2). Several attach cases and the choice made
     * in SistemaSequenza depend on it.
     */
    boolean allow234;


    /**
     * Looks in carteGioco1 for a single-suit run that holds, away from its ends, a card with the
     * played card's number. Returns true on the first match. When checkOnly is false it also
     * splits the run and moves the card.
     */
    private boolean CPUattaccaUnaCartaB1(String carta, boolean checkOnly) // Check per le sequenze da dividere
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);
        // Cerco la carta tra le posizioni interne della sequenza (escluse le prime due e le ultime due)
        for (int i = 0; i < carteGioco1.length; i++) {
            // Only runs of at least five cards whose first card has the played card's suit are
            // checked. The length test comes first, so shorter entries are never cut with
            // substring.
            if (carteGioco1[i].length() / 3 >= 5 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(sem)) {
                // Only positions 2 to n-3 are checked, so at least two cards lie on each side of
                // the match. A 5-card run checks only index 2; a 7-card run checks indexes 2 to 4.
                for (int k = 2; k < carteGioco1[i].length() / 3 - 2; k++) {
                    if (GetNumeroCarta(carteGioco1[i].substring(k * 3, k * 3 + 3)) == num) {
                        if (!checkOnly) {
                            // The run is split at the card with the same number before the played
                            // card is moved with target -2. With checkOnly true the table is left
                            // as it is.
                            DividiMazzetto(carteGioco1[i].substring(k * 3, k * 3 + 3));
                            MuoviCartaInMazzetto(carta, -2, true);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same search as CPUattaccaUnaCartaB1, over carteGioco2.
     */
    private boolean CPUattaccaUnaCartaB2(String carta, boolean checkOnly) // Check per le sequenze da dividere
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);
        // Cerco la carta tra le posizioni interne della sequenza (escluse le prime due e le ultime due)
        for (int i = 0; i < carteGioco2.length; i++) {
            if (carteGioco2[i].length() / 3 >= 5 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(sem)) {
                for (int k = 2; k < carteGioco2[i].length() / 3 - 2; k++) {
                    if (GetNumeroCarta(carteGioco2[i].substring(k * 3, k * 3 + 3)) == num) {
                        if (!checkOnly) {
                            DividiMazzetto(carteGioco2[i].substring(k * 3, k * 3 + 3));
                            MuoviCartaInMazzetto(carta, -2, true);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same search as CPUattaccaUnaCartaB1, over carteGioco3.
     */
    private boolean CPUattaccaUnaCartaB3(String carta, boolean checkOnly) // Check per le sequenze da dividere
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);
        // Cerco la carta tra le posizioni interne della sequenza (escluse le prime due e le ultime due)
        for (int i = 0; i < carteGioco3.length; i++) {
            if (carteGioco3[i].length() / 3 >= 5 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(sem)) {
                for (int k = 2; k < carteGioco3[i].length() / 3 - 2; k++) {
                    if (GetNumeroCarta(carteGioco3[i].substring(k * 3, k * 3 + 3)) == num) {
                        if (!checkOnly) {
                            DividiMazzetto(carteGioco3[i].substring(k * 3, k * 3 + 3));
                            MuoviCartaInMazzetto(carta, -2, true);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tries to attach the played card to a run in carteGioco1 together with one extra card from
     * CartaDisponibile that fills the gap. Cases are tried per run in a fixed order and the first
     * that works returns true. Targets are i + 600 for this group.
     */
    private boolean CPUattaccaUnaCartaE1(String carta, boolean checkOnly) // Check per le sequenze
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);

        // Cerco se la carta puo andare in una sequenza sulla tavola
        for (int i = 0; i < carteGioco1.length; i++) {
            // Only entries of type 2 are treated as runs. The suit of the run is read from its
            // first card only.
            if (TipoMazzetto(carteGioco1[i]) == 2) {
                if (GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(sem)) // è dello stesso seme
                {
                    // The played card is two below the first card, so the card in between must be
                    // available. First card 6 and carta 4 need the 5.
                    if (num == GetNumeroCarta(carteGioco1[i].substring(0, 3)) - 2) // Sequenza buchetto +1
                    {
                        String car = CartaDisponibile(num + 1, sem);
                        // An empty string from CartaDisponibile means the card is not available;
                        // the next case is then tried.
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, true);
                                // Both cards go in at the head with the needed card first, so the
                                // played card ends up in front. With a run 5-6-7 and carta 3, the
                                // 4 goes in, then the 3, giving 3-4-5-6-7. Swapping the two calls
                                // would break the order.
                                MuoviCartaInMazzetto(carta, i + 600, true);
                            }
                            return true;
                        }
                    }
                    // Without allow234 a run ending in an ace is never extended at the tail. With
                    // allow234 a run ending in A can take 2 and then 3.
                    if ((!this.allow234 && (num == (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) + 2) &&
                            GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) != 1)) || (this.allow234 && num == (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) + 2))) // Sequenza sopra, in coda alla sequenza (asso no)
                    {
                        String car = CartaDisponibile(num - 1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, false);
                                // At the tail the needed card goes first. A run ending in 8 with
                                // carta 10 takes the 9, then the 10.
                                MuoviCartaInMazzetto(carta, i + 600, false);
                            }
                            return true;
                        }
                    }
                    // Only with allow234. A run starting with A, e.g. A-2-3, takes K and then Q in
                    // front, giving Q-K-A-2-3.
                    if (this.allow234 && num == 12 && GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 1) // Modalità 234: Q e K prima dell'asso
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, true);
                                MuoviCartaInMazzetto(carta, i + 600, true);
                            }
                            return true;
                        }
                    }
                    // Checked whatever allow234 says: a run ending in Q takes K and then the ace
                    // after it.
                    if (num == 1 && GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 12) // K e asso dopo la Q
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, false);
                                MuoviCartaInMazzetto(carta, i + 600, false);
                            }
                            return true;
                        }
                    }
                    // Only with allow234. A run starting with 2 takes A and then K in front,
                    // giving K-A-2-...
                    if (this.allow234 && num == 13 && GetNumeroCarta(carteGioco1[i].substring(0, 3)) == 2) // Modalità 234: K e asso prima del 2
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, true);
                                MuoviCartaInMazzetto(carta, i + 600, true);
                            }
                            return true;
                        }
                    }
                    // Only with allow234. A run ending in K takes A and then 2 after it.
                    if (this.allow234 && num == 2 && GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 13) // Modalità 234: asso e 2 dopo il K
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 600, false);
                                MuoviCartaInMazzetto(carta, i + 600, false);
                            }
                            return true;
                        }
                    }

                }
            }
        }
        return false;
    }

    /**
     * Same cases as CPUattaccaUnaCartaE1, over carteGioco2 with targets i + 700.
     */
    private boolean CPUattaccaUnaCartaE2(String carta, boolean checkOnly) // Check per le sequenze
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);

        // Cerco se la carta puo andare in una sequenza sulla tavola
        for (int i = 0; i < carteGioco2.length; i++) {
            if (TipoMazzetto(carteGioco2[i]) == 2) {
                if (GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(sem)) // è dello stesso seme
                {
                    if (num == GetNumeroCarta(carteGioco2[i].substring(0, 3)) - 2) // Sequenza buchetto +1
                    {
                        String car = CartaDisponibile(num + 1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, true);
                                MuoviCartaInMazzetto(carta, i + 700, true);
                            }
                            return true;
                        }
                    }
                    if ((!this.allow234 && (num == (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) + 2) &&
                            GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) != 1)) || (this.allow234 && num == (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) + 2))) // Sequenza sopra, in coda alla sequenza (asso no)
                    {
                        String car = CartaDisponibile(num - 1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, false);
                                MuoviCartaInMazzetto(carta, i + 700, false);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 12 && GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 1) // Modalità 234: Q e K prima dell'asso
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, true);
                                MuoviCartaInMazzetto(carta, i + 700, true);
                            }
                            return true;
                        }
                    }
                    if (num == 1 && GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 12) // K e asso dopo la Q
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, false);
                                MuoviCartaInMazzetto(carta, i + 700, false);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 13 && GetNumeroCarta(carteGioco2[i].substring(0, 3)) == 2) // Modalità 234: K e asso prima del 2
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, true);
                                MuoviCartaInMazzetto(carta, i + 700, true);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 2 && GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 13) // Modalità 234: asso e 2 dopo il K
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 700, false);
                                MuoviCartaInMazzetto(carta, i + 700, false);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same cases as CPUattaccaUnaCartaE1, over carteGioco3 with targets i + 800.
     */
    private boolean CPUattaccaUnaCartaE3(String carta, boolean checkOnly) // Check per le sequenze
    {
        int num = GetNumeroCarta(carta);
        String sem = GetSemeCarta(carta);

        // Cerco se la carta puo andare in una sequenza sulla tavola
        for (int i = 0; i < carteGioco3.length; i++) {
            if (TipoMazzetto(carteGioco3[i]) == 2) {
                if (GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(sem)) // è dello stesso seme
                {
                    if (num == GetNumeroCarta(carteGioco3[i].substring(0, 3)) - 2) // Sequenza buchetto +1
                    {
                        String car = CartaDisponibile(num + 1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, true);
                                MuoviCartaInMazzetto(carta, i + 800, true);
                            }
                            return true;
                        }
                    }
                    if ((!this.allow234 && (num == (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) + 2) &&
                            GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) != 1)) || (this.allow234 && num == (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) + 2))) // Sequenza sopra, in coda alla sequenza (asso no)
                    {
                        String car = CartaDisponibile(num - 1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, false);
                                MuoviCartaInMazzetto(carta, i + 800, false);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 12 && GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 1) // Modalità 234: Q e K prima dell'asso
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, true);
                                MuoviCartaInMazzetto(carta, i + 800, true);
                            }
                            return true;
                        }
                    }
                    if (num == 1 && GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 12) // K e asso dopo la Q
                    {
                        String car = CartaDisponibile(13, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, false);
                                MuoviCartaInMazzetto(carta, i + 800, false);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 13 && GetNumeroCarta(carteGioco3[i].substring(0, 3)) == 2) // Modalità 234: K e asso prima del 2
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, true);
                                MuoviCartaInMazzetto(carta, i + 800, true);
                            }
                            return true;
                        }
                    }
                    if (this.allow234 && num == 2 && GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 13) // Modalità 234: asso e 2 dopo il K
                    {
                        String car = CartaDisponibile(1, sem);
                        if (!car.equals("")) {
                            if (!checkOnly) {
                                MuoviCartaInMazzetto(car, i + 800, false);
                                MuoviCartaInMazzetto(carta, i + 800, false);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Picks the rule set by allow234. Returns true when the pair can be placed, or, with checkOnly
     * false, has been placed.
     */
    private boolean SistemaSequenza(String carta, String altraCarta, boolean checkOnly) {
        if (!this.allow234) {
            return SistemaSequenza_NotAllow234(carta, altraCarta, checkOnly);
        } else {
            return SistemaSequenza_Allow234(carta, altraCarta, checkOnly);
        }
    }

    /**
     * Joins two cards of one suit that are consecutive, or K and A, to an end of a run in any
     * group. Returns false for equal numbers, different suits, non-consecutive cards or no fitting
     * run. Groups are searched 1, 2, 3 and the first match wins. Every entry must hold at least
     * one card, since its last card is read before its type is checked.
     */
    private boolean SistemaSequenza_NotAllow234(String carta, String altraCarta, boolean checkOnly) {
        // Controllo se sono uguali
        if (GetNumeroCarta(carta) == GetNumeroCarta(altraCarta)) {
            return false;
        }

        // Controllo che siano dello stesso seme
        if (!GetSemeCarta(carta).equals(GetSemeCarta(altraCarta))) {
            return false;
        }

        // Riordino le carte
        if (GetNumeroCarta(carta) > GetNumeroCarta(altraCarta)) {
            String tmp = carta;
            carta = altraCarta;
            altraCarta = tmp;
        }

        // Ace with king is the only non-consecutive pair accepted. It becomes carta = K and
        // altraCarta = A, so both are appended after a Q.
        if (GetNumeroCarta(carta) == 1 && GetNumeroCarta(altraCarta) == 13) {
            String tmp = carta;
            carta = altraCarta;
            altraCarta = tmp;
        } else if ((GetNumeroCarta(carta) + 1) != GetNumeroCarta(altraCarta)) // Se le carte non sono consecutive non le posso mettere in sequenza
        {
            return false;
        }

        // Concateno le sequenze

        // K e asso: li attacco in coda a una sequenza che finisce con la Q
        if (GetNumeroCarta(carta) == 13 && GetNumeroCarta(altraCarta) == 1) {
            // The run must end in a Q of the same suit; K then A are appended in that order.
            for (int i = 0; i < carteGioco1.length; i++) {
                if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == 12 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 600, false);
                        MuoviCartaInMazzetto(altraCarta, i + 600, false);
                    }
                    return true;
                }
            }
            for (int i = 0; i < carteGioco2.length; i++) {
                if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == 12 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 700, false);
                        MuoviCartaInMazzetto(altraCarta, i + 700, false);
                    }
                    return true;
                }
            }
            for (int i = 0; i < carteGioco3.length; i++) {
                if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == 12 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 800, false);
                        MuoviCartaInMazzetto(altraCarta, i + 800, false);
                    }
                    return true;
                }
            }
        } else {
            for (int i = 0; i < carteGioco1.length; i++) {
                // The run must start just above altraCarta. altraCarta goes in first so carta ends
                // up in front. Example: 8 and 9 on a run starting with 10 give 8-9-10.
                if (GetNumeroCarta(carteGioco1[i].substring(0, 3)) == (GetNumeroCarta(altraCarta) + 1) && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In testa alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(altraCarta, i + 600, true);
                        MuoviCartaInMazzetto(carta, i + 600, true);
                    }
                    return true;
                } else if (GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) == (GetNumeroCarta(carta) - 1) && GetNumeroCarta(carteGioco1[i].substring(carteGioco1[i].length() - 3)) != 1 && TipoMazzetto(carteGioco1[i]) == 2 && GetSemeCarta(carteGioco1[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In coda alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 600, false);
                        MuoviCartaInMazzetto(altraCarta, i + 600, false);
                    }
                    return true;
                }
            }
            for (int i = 0; i < carteGioco2.length; i++) {
                if (GetNumeroCarta(carteGioco2[i].substring(0, 3)) == (GetNumeroCarta(altraCarta) + 1) && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In testa alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(altraCarta, i + 700, true);
                        MuoviCartaInMazzetto(carta, i + 700, true);
                    }
                    return true;
                } else if (GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) == (GetNumeroCarta(carta) - 1) && GetNumeroCarta(carteGioco2[i].substring(carteGioco2[i].length() - 3)) != 1 && TipoMazzetto(carteGioco2[i]) == 2 && GetSemeCarta(carteGioco2[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In coda alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 700, false);
                        MuoviCartaInMazzetto(altraCarta, i + 700, false);
                    }
                    return true;
                }
            }
            for (int i = 0; i < carteGioco3.length; i++) {
                if (GetNumeroCarta(carteGioco3[i].substring(0, 3)) == (GetNumeroCarta(altraCarta) + 1) && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In testa alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(altraCarta, i + 800, true);
                        MuoviCartaInMazzetto(carta, i + 800, true);
                    }
                    return true;
                } else if (GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) == (GetNumeroCarta(carta) - 1) && GetNumeroCarta(carteGioco3[i].substring(carteGioco3[i].length() - 3)) != 1 && TipoMazzetto(carteGioco3[i]) == 2 && GetSemeCarta(carteGioco3[i].substring(0, 3)).equals(GetSemeCarta(carta))) {
                    // In coda alla sequenza: carta e poi altraCarta
                    if (!checkOnly) {
                        MuoviCartaInMazzetto(carta, i + 800, false);
                        MuoviCartaInMazzetto(altraCarta, i + 800, false);
                    }
                    return true;
                }
            }
        }

        return false;
    }

}
