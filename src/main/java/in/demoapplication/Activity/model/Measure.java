package in.demoapplication.Activity.model;

/**
 * The converted value shown in one row of a converter list.
 */
public class Measure {
    private String measure;

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }
}
