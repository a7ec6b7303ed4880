/*
 * Holds the settings of one level: a name, id and description, starting, maximum and minimum point
 * values, two skill flags and an integer ordering. The getters and setters do no checks between
 * these values. The static comparator sorts instances by ordering alone, so a list of levels can
 * be put into ascending ordering before use.
 */
package com.galberix.Str8SetsTennis.model;

import java.util.Comparator;

public class MatchaLevelParameter {

    private String levelName;
    private double initialLevelPoints;
    private double maxLevelPoints;
    private double minLevelPoints;
    private String levelId;
    private String levelDescription;
    /**
     * Boxed Boolean, so this and submitAllSkillsSame are null until set, and unboxing a null into
     * a primitive boolean throws.
     */
    private Boolean requireSkills;
    private Boolean submitAllSkillsSame;
    /**
     * The only key used by ComparatorMatchaLevelOrdering; as a primitive int it is 0 until set.
     */
    private int ordering;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getInitialLevelPoints() {
        return initialLevelPoints;
    }

    public void setInitialLevelPoints(double initialLevelPoints) {
        this.initialLevelPoints = initialLevelPoints;
    }

    public double getMaxLevelPoints() {
        return maxLevelPoints;
    }

    public void setMaxLevelPoints(double maxLevelPoints) {
        this.maxLevelPoints = maxLevelPoints;
    }

    public double getMinLevelPoints() {
        return minLevelPoints;
    }

    public void setMinLevelPoints(double minLevelPoints) {
        this.minLevelPoints = minLevelPoints;
    }


    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public Boolean getRequireSkills() {
        return requireSkills;
    }

    public void setRequireSkills(Boolean requireSkills) {
        this.requireSkills = requireSkills;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public Boolean getSubmitAllSkillsSame() {
        return submitAllSkillsSame;
    }

    public void setSubmitAllSkillsSame(Boolean submitAllSkillsSame) {
        this.submitAllSkillsSame = submitAllSkillsSame;
    }

    /**
     * Ascending by ordering: orderings 2 and 5 give -1, 5 and 2 give 1, and equal orderings give
     * 0. No other field breaks ties, so levels that share an ordering keep their input order under
     * a stable sort such as Collections.sort.
     */
    public static final Comparator<MatchaLevelParameter> ComparatorMatchaLevelOrdering = (matchaLevelParameterA, matchaLevelParameterB) -> {

            if (matchaLevelParameterA.getOrdering() == matchaLevelParameterB.getOrdering()) {
                return 0;
            }

            if (matchaLevelParameterA.getOrdering() <= matchaLevelParameterB.getOrdering()) {
                return -1;
            }
            return 1;

    };
}
