/*
 * Lombok data holder for a practice base name and a position's name and ID.
 */
package com.welrarel.practice.vo.practicereport;

import lombok.Data;

@Data
public class StudentBasePositionModel {

    private String PracticeBaseName;

    private String PositionName;

    private String PositionID;

}
