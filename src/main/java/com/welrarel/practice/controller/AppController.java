/*
 * Redirects the root and the bare /web and /mobile paths to the index.html page of the matching
 * static front end. WebConfiguration excludes "/" and the /web and /mobile trees from the token
 * interceptor, so these requests arrive without a token.
 */
package com.welrarel.practice.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/")
public class AppController {
    @GetMapping("")
    public String web(HttpServletRequest request, HttpServletResponse response) {
        return "redirect:/web/index.html";
    }

    @GetMapping("web")
    public String web() {
        return "redirect:/web/index.html";
    }

    @GetMapping("mobile")
    public String mobile() {
        return "redirect:/mobile/index.html";
    }

}
