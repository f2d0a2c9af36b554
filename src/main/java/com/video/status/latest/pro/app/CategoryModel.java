package com.video.status.latest.pro.app;

/**
 * One cell of the category grid: its icon and its name, which is also the groupCategory filter.
 */
public class CategoryModel {

    private int image;
    private String categoryName;

    public CategoryModel(int image, String categoryName) {
        this.image = image;
        this.categoryName = categoryName;
    }

    public int getImage() {
        return image;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
