// Stand-in for Expo Calendar's RecurrenceRuleRecord record: only the members this app calls.
package expo.modules.calendar.next.records;

import java.util.List;

public final class RecurrenceRuleRecord {
    public String endDate;
    public String frequency;
    public Integer interval;
    public Integer occurrence;
    public List daysOfTheWeek;
    public List daysOfTheMonth;
    public List monthsOfTheYear;

    public String getEndDate() {
        return endDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getOccurrence() {
        return occurrence;
    }

    public List getDaysOfTheWeek() {
        return daysOfTheWeek;
    }

    public List getDaysOfTheMonth() {
        return daysOfTheMonth;
    }

    public List getMonthsOfTheYear() {
        return monthsOfTheYear;
    }
}
