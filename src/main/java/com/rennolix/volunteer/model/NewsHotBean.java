package com.rennolix.volunteer.model;

/**
 * 首页热点资讯
 */
public class NewsHotBean {

    private String content = "";
    private String img = "";
    private int id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
