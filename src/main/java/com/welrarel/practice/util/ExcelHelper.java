/*
 * Builds .xlsx workbooks with Apache POI and streams them to the HTTP response as an attachment.
 * exportExcel writes an optional title row followed by data rows onto a new sheet;
 * exportExcelToTemp opens a classpath template and fills sheet i from PageItem i with single cells
 * and rectangular value blocks. Both route every value through setCell and finish with write,
 * which sets the headers and closes the response stream, all inside a try-with-resources that then
 * closes the workbook.
 */
package com.welrarel.practice.util;

import com.welrarel.practice.util.excel.CellItem;
import com.welrarel.practice.util.excel.ListItem;
import com.welrarel.practice.util.excel.PageItem;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

/**
 * Writes .xlsx downloads: a plain sheet of titles and rows, or a filled copy of a template kept
 * under resources/excel.
 */
@Component
public class ExcelHelper {

    /**
     * A non-static inner class, so an instance needs an ExcelHelper, e.g. helper.new ExcelData().
     */
    public class ExcelData {
        private List<String> titles;
        private List<List<Object>> rows;

        public List<String> getTitles() {
            return titles;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        public List<List<Object>> getRows() {
            return rows;
        }

        public void setRows(List<List<Object>> rows) {
            this.rows = rows;
        }
    }

    public void exportExcel(HttpServletResponse response, ExcelData data) throws Exception {
        try (Workbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            int rowIndex = 0;
            if (data.getTitles() != null) {
                // The title row takes index 0 and data rows start at 1; without titles, data
                // starts at row 0.
                Row row = sheet.createRow(rowIndex++);
                for (int i = 0; i < data.getTitles().size(); i++) {
                    row.createCell(i).setCellValue(data.getTitles().get(i));
                }
            }
            if (data.getRows() != null) {
                for (List<Object> values : data.getRows()) {
                    Row row = sheet.createRow(rowIndex++);
                    for (int i = 0; i < values.size(); i++) {
                        setCell(row, i, values.get(i));
                    }
                }
            }
            write(response, workbook, "export.xlsx");
        }
    }

    public void exportExcelToTemp(HttpServletResponse response, String template, List<PageItem> pageItems, Object unused1, Object unused2) throws Exception {
        // The template is read from the classpath under excel/, so a name such as "a.xlsx"
        // resolves to excel/a.xlsx and a missing file throws an IOException.
        try (InputStream in = new ClassPathResource("excel/" + template).getInputStream();
             Workbook workbook = new XSSFWorkbook(in)) {
            // Pages map to sheets by position; more pages than the template has sheets makes
            // getSheetAt throw.
            for (int i = 0; i < pageItems.size(); i++) {
                Sheet sheet = workbook.getSheetAt(i);
                PageItem page = pageItems.get(i);
                if (page.getCellItemList() != null) {
                    for (CellItem cell : page.getCellItemList()) {
                        setCell(row(sheet, cell.getRow()), cell.getColumn(), cell.getValue());
                    }
                }
                if (page.getListItem() != null) {
                    for (ListItem list : page.getListItem()) {
                        // Each block is a 2D array anchored at its start cell: with startRow 5 and
                        // startColumn 2, values[1][0] lands in row 6, column 2.
                        for (int r = 0; r < list.getValues().length; r++) {
                            Row row = row(sheet, list.getStartRow() + r);
                            for (int c = 0; c < list.getValues()[r].length; c++) {
                                setCell(row, list.getStartColumn() + c, list.getValues()[r][c]);
                            }
                        }
                    }
                }
            }
            write(response, workbook, template);
        }
    }

    /**
     * Reuses a row the template already has and creates it only when absent, so a template row is
     * not replaced by a blank one.
     */
    private Row row(Sheet sheet, int index) {
        Row row = sheet.getRow(index);
        return row != null ? row : sheet.createRow(index);
    }

    private void setCell(Row row, int column, Object value) {
        // Numbers become numeric cells via double, e.g. Integer 3 is stored as 3.0 and BigDecimal
        // loses digits beyond double precision; everything else is written as text, null as "".
        if (value instanceof Number) {
            row.createCell(column).setCellValue(((Number) value).doubleValue());
        } else {
            row.createCell(column).setCellValue(value == null ? "" : value.toString());
        }
    }

    private void write(HttpServletResponse response, Workbook workbook, String fileName) throws Exception {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        // The filename* form carries UTF-8 names; URLEncoder turns spaces into "+", which is
        // replaced by %20 so that "my file.xlsx" arrives as "my file.xlsx".
        response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
        OutputStream out = response.getOutputStream();
        workbook.write(out);
        out.flush();
        // Closes the response stream, so nothing more can be written to this response after an
        // export.
        out.close();
    }
}
