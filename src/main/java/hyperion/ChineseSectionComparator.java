package hyperion;

import java.util.Comparator;

/**
 * Orders the drawer's section names in a Chinese locale: the letter sections (pinyin initials) in
 * alphabetical order, then every other section ("#", "∙").
 */
public final class ChineseSectionComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        boolean aLetter = !a.isEmpty() && Character.isLetter(a.charAt(0));
        boolean bLetter = !b.isEmpty() && Character.isLetter(b.charAt(0));
        if (aLetter != bLetter) {
            return aLetter ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
