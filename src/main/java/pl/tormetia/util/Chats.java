package pl.tormetia.util;

import org.jetbrains.annotations.NotNull;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Chats {

    /**
     * Tłumaczenie atrybutu '&' na symbol koloru.
     * @param msg Wiadomość do przetłumaczenia.
     * @deprecated Wystarczy użyć metody ChatColor.translateAlternateColorCodes().
     * @return Przetłumaczona wiadomość.
     */
    @Deprecated
    public static String fixColors(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    /**
     * Klasyczny formater pasujący do metody MessageFormat.
     * @param msg Wiadomość
     * @param args Argumenty
     * @return Wiadomość sformatowana
     */
    public static String args(String msg, Object[] args) {
        // Plain literal replacement, not MessageFormat: ("{0}/{1}", {"a", 3}) gives "a/3".
        // Unmatched indices stay as written, and a null argument becomes "null".
        for (int i = 0; i < args.length; i++) {
            msg = msg.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return msg;
    }

    /**
     * Wysyła graczowi wiadomości z przetłumaczonymi kolorami.
     *
     * @param player  Wybrany gracz
     * @param msgs Wiadomości
     */
    public static @NotNull void sendMessages(Player player, String... msgs) {
        for (String msg : msgs)
            player.sendMessage(fixColors(msg));
    }

    /**
     * Metoda losująca kolor z listy:
     * 1,2,3,4,5,6,7,8,9,0,a,b,c,d,e,f
     * @return char
     */
    public static char randomCharColor() {
        // Sixteen codes, so each has a 1-in-16 chance.
        char[] codes = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'a', 'b', 'c', 'd', 'e', 'f'};
        return codes[new Random().nextInt(codes.length)];
    }

}
