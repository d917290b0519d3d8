package com.prirefen.insure.model;

/**
 * One scored driving event of a trip: the measured value and its score band.
 */
public class AnalyticScoreModel
{
    double value;
    int score;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
