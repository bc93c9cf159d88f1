package com.welrarel.practice.controller.schoolinformation;

import com.welrarel.practice.ApiTest;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

/** Shared rows and the reading of exported sheets for the school-information tests. */
abstract class SchoolApiTest extends ApiTest {

    /** School year 2091-2092, college, major, grade-major and class, ids t03-y, t03-c, t03-m, t03-g, t03-k. */
    void seed() {
        db.update("insert into cf_schoolyear (SchoolYearID, StartYear, EndYear, IsCurrent, RecordStatus) values ('t03-y', 2091, 2092, 0, 1)");
        db.update("insert into cf_college (CollegeID, Code, Name, RecordStatus) values ('t03-c', 'T03C', 'T03学院', 1)");
        db.update("insert into cf_major (MajorID, CollegeID, Code, Name, RecordStatus) values ('t03-m', 't03-c', 'T03M', 'T03专业', 1)");
        db.update("insert into cf_major_grade (MajorGradeID, Code, Name, SchoolYearID, MajorID, RecordStatus) values ('t03-g', 'T03G', 'T03年级专业', 't03-y', 't03-m', 1)");
        db.update("insert into cf_major_class (MajorClassID, Code, Name, MajorGradeID, RecordStatus) values ('t03-k', 'T03K', 'T03班', 't03-g', 1)");
    }

    /** Calls an export and returns the cells of its first sheet as text. */
    List<List<String>> sheet(String url, String token) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        DataFormatter format = new DataFormatter();
        for (Row row : xlsx(url, token)) {
            List<String> cells = new ArrayList<>();
            row.forEach((Cell cell) -> cells.add(format.formatCellValue(cell)));
            rows.add(cells);
        }
        return rows;
    }
}
