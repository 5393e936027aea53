/*
 * Orders colleague entries by their sort letter, placing "#" after every other letter, treating
 * equal letters as 0 and otherwise using plain string order.
 */
package com.renromex.attend.view.sortlistview;

import java.util.Comparator;

/**
 * 按拼音首字母A-Z排序, "#"排在最后
 */
public class PinyinComparator implements Comparator<ColleagueInfo> {

    public int compare(ColleagueInfo o1, ColleagueInfo o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
